/*
 * Opens a game tapped on the home screen in the app's web view.
 */
package app.consent.lambda

import androidx.navigation.NavController
import app.lottery.model.GameLink
import app.navigation.CustomTabsLauncher
import kotlin.jvm.internal.Lambda

/**
 * One-argument callbacks of the home route, keyed by [kind] as the route builds them
 * (app.navigation2.ContentLambda kind 0): 12 is the home's goToGame, which opens the game's page
 * (its link's url, titled by its title) in the web view of the main graph ([first]); [second] is the
 * home's tab controller.
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * kind and second are never read, so every instance does the same thing; an argument that is
     * not a GameLink throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        val game = p1 as GameLink
        // The url and title come from the tapped link; first must be the main graph's
        // NavController.
        CustomTabsLauncher.openWebview(first as NavController, 0, game.url, false, game.title)
    }
}
