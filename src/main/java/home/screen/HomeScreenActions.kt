/*
 * Bundles the home screen's navigation and pop-up callbacks into one holder. The home route
 * constructs it by position and the screen reads from it. Only onOpenLink adds behaviour: it
 * routes a String url through the untyped onOpenUrl. Because the constructor takes twelve
 * callbacks of similar function types by position, swapping two arguments still compiles but wires
 * the wrong handler to a button.
 */
package home.screen

/**
 * The home screen's navigation actions, in the order in which the home route builds them
 * (app.navigation2.ContentLambda kind 0: eleven personal-area and navigation handlers, then the
 * permission one); each is named by what its handler does.
 */
class HomeScreenActions(
    /** The personal area ("mi_perfil"), where the user signs in. */
    val onNavigateToLogin: () -> Unit,
    /** A game's page in the web view (a GameNavModel). */
    val onOpenGame: (Any?) -> Any?,
    /** The forgotten-password screen. */
    val onForgottenPassword: () -> Unit,
    /** The cart's web page. */
    val onOpenCart: () -> Unit,
    /** The featured raffles' web page. */
    val onOpenRaffles: () -> Unit,
    /** A link in the web view. */
    val onOpenUrl: (Any?) -> Any?,
    /** The social work's FAQ page. */
    val onOpenSocialWork: () -> Unit,
    /** The user's account. */
    val onOpenMyAccount: () -> Unit,
    /** The unknown-error screen. */
    val onUnknownError: () -> Unit,
    /** The registration web page. */
    val onRegisterWeb: () -> Unit,
    /** The first register step. */
    val onNavigateToRegister: () -> Unit,
    /** The close action of the home pop-ups (actions.DispatchLambda case 12: the permissions step, then the request). */
    val onCloseAction: () -> Any?,
) {
    /** Opens [url] in the web view (HomeViewModelCallback kind 2). */
    fun onOpenLink(url: String) {
        // The url goes to the untyped handler as a plain String, and whatever onOpenUrl returns is
        // discarded.
        onOpenUrl(url)
    }
}

/** The name the home route (ContentLambda) builds [HomeScreenActions] under. */
typealias HomeScreenCallbacks = HomeScreenActions
