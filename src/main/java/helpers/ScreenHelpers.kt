/*
 * Gathers screen helpers: the status bar height in dp, HTML converted to styled text, keyboard
 * visibility kept current by a global layout listener, and the failed-purchase content. The
 * keyboard state's listener is added by a DisposableEffect and removed when the composable leaves
 * composition or the view changes. The failed-purchase heading can receive focus through the
 * caller's FocusRequester.
 */
package helpers

import android.app.Activity
import android.content.Context
import android.view.ViewTreeObserver
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.util.toAnnotatedString as htmlToAnnotatedString
import es.valrelor.juegosonce.mobile.R
import purchase.PurchaseStatus
import theme.AppTypography

/** The status bar's height in dp, from the platform's dimension (0 when it has none). */
fun statusBarHeight(context: Context): Float {
    val resources = context.resources
    // getIdentifier returns 0 when the platform has no such dimension.
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (id == 0) {
        return 0f
    }
    // Pixels divided by density give dp: 63 px at density 2.625 gives 24 dp.
    return resources.getDimensionPixelSize(id) / resources.displayMetrics.density
}

/** The text's HTML markup as styled text. */
fun toAnnotatedString(text: String): AnnotatedString = text.htmlToAnnotatedString()

/** Whether the soft keyboard is showing, followed on each layout of the window. */
@Composable
fun rememberKeyboardVisible(context: Context): State<Boolean> {
    // The activity's decor view spans the whole window, so its insets include the keyboard. A
    // context that is not an activity falls back to the composition's own view.
    val view = (context as? Activity)?.window?.decorView ?: LocalView.current
    // The state starts false until the first layout pass reports the insets.
    val visible = remember { mutableStateOf(false) }
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // When root insets are missing because the view is not attached, the keyboard counts
            // as hidden.
            visible.value = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removing the listener on dispose stops a replaced or departed view from updating this
        // state.
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    return visible
}

/**
 * The failed purchase: a heading with the error's message (the generic purchase error when it has
 * none, with [errorCode] after it when there is one) that takes the focus, then [content] (the
 * result's buttons).
 */
@Composable
fun PurchaseErrorContent(
    status: PurchaseStatus,
    errorCode: String?,
    onGoHome: () -> Unit,
    focusRequester: FocusRequester,
    content: @Composable () -> Unit
) {
    // An Error status with an empty message, or any other status, falls back to the generic
    // not-purchased message.
    val message = (status as? PurchaseStatus.Error)?.message?.takeIf { it.isNotEmpty() }
        ?: stringResource(R.string.purchaseResult_error_notPurchased)
    // With message "Error" and code "503", the heading reads "Error (503)". A null or empty code
    // leaves the message alone.
    val text = if (errorCode.isNullOrEmpty()) message else "$message ($errorCode)"
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The icon has no content description, so screen readers skip it and start at the heading.
        Image(painterResource(R.drawable.ic_cross_close), null, Modifier.size(48.dp))
        // The heading is focusable and attached to focusRequester, so the caller can move focus
        // onto it. It is also marked as a heading for accessibility.
        Text(
            text,
            Modifier
                .padding(top = 16.dp)
                .semantics { heading() }
                .focusRequester(focusRequester)
                .focusable(),
            textAlign = TextAlign.Center,
            style = AppTypography.screenTitle
        )
        // The caller's buttons follow the heading in the same centered column.
        content()
    }
}
