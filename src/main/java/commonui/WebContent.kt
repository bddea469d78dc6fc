/*
 * Wraps the app's web page as a route screen, with every closing path and completion sent to
 * onBack and transfers ignored.
 */
package commonui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.web.showWebPage

/**
 * The web page screen of the route with a url and a title (route kind 21): the page in the app's
 * web view, closed through [onBack] from the top bar, the system back, the page's own close, or
 * when one of the confirmation pages has been reached. Called with the explicit composer.
 */
object WebContent {

    @JvmStatic
    fun show(url: String, title: String, onBack: () -> Unit, composer: Composer, changed: Int) {
        // Built as a composable lambda so it can be run below with the caller's composer.
        val content: @Composable () -> Unit = {
            showWebPage(
                title = title,
                url = url,
                paddingValues = PaddingValues(),
                canClose = true,
                callback = onBack,
                callback2 = onBack,
                onFlowCompleted = onBack,
                onPrimaryAction = onBack,
                openTransfer = {},
            )
        }
        // The unchecked cast runs the lambda with the caller's composer and change flags; a
        // mismatch would fail only at run time.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
