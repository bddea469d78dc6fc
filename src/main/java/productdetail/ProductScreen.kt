package productdetail

import app.coroutines3.AnchorLinkHelperV2
import f2.o_2
import s6.d0_2

/**
 * The product screen of the route "juegos_calvoro?productindex=": the Calvoro screen, with the
 * product index of the route (-1 without one).
 */
object ProductScreen {
    @JvmStatic
    fun show(navController: d0_2, index: Int, composer: o_2, changed: Int) {
        AnchorLinkHelperV2.CalvoroScreen(navController, index, composer, changed)
    }
}
