/*
 * Adapts callers in composer form to the info screen. statusScreen maps each parameter either to
 * the caller's value or, when its defaults bit is set, to the info screen's default. contentFrame
 * wraps a raw composable lambda in a full-size box. Both hand their work to composeCall with the
 * caller's composer.
 */
package statusdialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.home.ui.ClickableTelAndEmailModel
import app.home.ui.showInfoScreen
import es.valrelor.juegosonce.mobile.R
import r2.composeCall

/**
 * The status screens of the error and user-state routes (errorapi, errorccj, errorconnectivity ...):
 * the info screen of app.home.ui with a logo header, an icon, texts and one or two buttons.
 * Called in composer form; a set bit i of [defaults] leaves parameter i to the info screen's default.
 */
object StatusScreens {

    @JvmStatic
    fun statusScreen(
        withExit: Boolean,
        onExitClick: (() -> Unit)?,
        titleResId: Int,
        subtitleResId: Int?,
        bodyResId: Int?,
        contactModel: ClickableTelAndEmailModel?,
        message: String?,
        highlightMessage: Boolean,
        primaryButtonResId: Int,
        secondaryButtonResId: Int,
        onPrimaryClick: () -> Unit,
        iconResId: Int,
        onSecondaryClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // Bit i of defaults matches parameter i in declaration order. Bits 2, 8 and 10 (title,
        // primary button, primary click) are never checked, so those three are always passed.
        // Example: defaults = 4104 sets bits 3 and 12, which sends a null subtitle and an empty
        // secondary click.
        fun isDefault(index: Int) = defaults and (1 shl index) != 0
        composeCall(composer) {
            // A null callback or a null message becomes an empty lambda or empty text even when
            // its bit is clear, so the info screen never receives null for those.
            showInfoScreen(
                withExit = if (isDefault(0)) false else withExit,
                onExitClick = if (isDefault(1)) ({}) else (onExitClick ?: {}),
                titleResId = titleResId,
                subtitleResId = if (isDefault(3)) null else subtitleResId,
                bodyResId = if (isDefault(4)) null else bodyResId,
                contactModel = if (isDefault(5)) null else contactModel,
                message = if (isDefault(6)) "" else (message ?: ""),
                highlightMessage = if (isDefault(7)) false else highlightMessage,
                primaryButtonResId = primaryButtonResId,
                secondaryButtonResId = if (isDefault(9)) 0 else secondaryButtonResId,
                onPrimaryClick = onPrimaryClick,
                iconResId = if (isDefault(11)) R.drawable.ic_alert_grey else iconResId,
                onSecondaryClick = if (isDefault(12)) ({}) else (onSecondaryClick ?: {}),
            )
        }
    }

    /** A full-size frame drawing [content] (a composable lambda in composer form). */
    @JvmStatic
    fun contentFrame(content: Any, composer: Composer, changed: Int) {
        // At runtime the cast checks only that content is a two-argument function; wrong parameter
        // types would fail inside body.
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        composeCall(composer) {
            Box(Modifier.fillMaxSize()) {
                // The body gets the composer that is current inside the Box, and 0 as its changed
                // flags.
                body(currentComposer, 0)
            }
        }
    }
}
