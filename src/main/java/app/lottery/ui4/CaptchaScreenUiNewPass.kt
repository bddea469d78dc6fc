/*
 * Exposes the new-password screen as a composer-form companion extension on CaptchaScreenUi. The
 * nav controller, the route's flow and the received URI go straight into NewPassScreen, inside the
 * lambda given to r2.composeCall with the caller's composer.
 */
package app.lottery.ui4

import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import newpass.NewPassScreen
import newpass.SingletonPair

/*
 * CaptchaScreenUi's new-password member in composer form, handing on to newpass.NewPassScreen. Kept
 * apart from CaptchaScreenUi.kt (a companion extension, imported by its caller) while the screen's view
 * model (NewPassViewModel) is out of the build.
 */

/**
 * The new-password screen of the route "nueva_contrasena?provisional_pass=&arg_uri_intent_received="
 * (ComposableRoute kind 0): [NewPassScreen] with the route's flow and the token the received reset
 * link gave (the route's second argument). The activity's intent is not read by the screen.
 */
fun CaptchaScreenUi.Companion.newPassScreen(
    navController: NavController,
    @Suppress("UNUSED_PARAMETER") intent: Intent,
    flow: SingletonPair,
    receivedUri: String,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    // receivedUri reaches NewPassScreen unchanged, so an empty string arrives there as empty.
    r2.composeCall(composer) { NewPassScreen(navController, flow, receivedUri) }
}
