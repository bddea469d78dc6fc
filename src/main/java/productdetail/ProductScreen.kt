/*
 * Shows CalvoroProductScreen through a run-time style call that receives a composer and a changed
 * mask.
 */
package productdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import f2.o_2
import s6.d0_2

/**
 * The product screen of the route "juegos_calvoro?productindex=": the Calvoro screen, with the
 * product index of the route (-1 without one). The composer-form screen
 * (AnchorLinkHelperV2.CalvoroScreen) is left out; [CalvoroProductScreen] is its readable form.
 */
object ProductScreen {
    @JvmStatic
    fun show(navController: d0_2, index: Int, composer: o_2, changed: Int) {
        // The readable screen, called through its run-time form (composer, changed mask).
        val content: @Composable () -> Unit = { CalvoroProductScreen(navController, index) }
        // The composable lambda is called in its run-time form with the caller's composer and a
        // mask of 0; the route index reaches the screen as it is, -1 included.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
