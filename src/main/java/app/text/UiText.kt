package app.text

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Every subclass must be handled in both resolve functions; the when is exhaustive only because
 * the class is sealed, so a new subclass fails compilation here.
 */
sealed class UiText {
    /** Resolve to a plain String using the given [context]. */
    fun resolve(context: Context): String = when (this) {
        is DynamicString -> value
        is StringResource -> context.getString(resId, *args)
    }

    /**
     * Resolve to a String inside composition.
     */
    @Composable
    fun resolveComposable(): String = when (this) {
        is DynamicString -> value
        is StringResource -> stringResource(resId, *args)
    }

    /** The text to show, inside composition (resolveComposable). */
    @Composable
    fun asString(): String = resolveComposable()
}
