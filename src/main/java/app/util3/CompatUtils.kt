/*
 * Puts the platform calls that the routes share behind one object that keeps no state. Each helper
 * builds an Intent or queries a system service from the Context it is given, then starts it or
 * returns. OnboardingScreen lets a caller that hands over its own Composer show the composable
 * Onboarding, and it wraps both exits before passing them down.
 */
package app.util3

import android.content.Context
import android.content.Intent
import app.navigation.CustomTabsLauncher
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import es.valrelor.juegosonce.mobile.R
import r2.composeCall

/**
 * Small platform helpers and screens the routes share: opening a web page outside the app, starting the
 * app again, the onboarding of a first start.
 */
object CompatUtils {

    /**
     * Opens [url] in the browser (not a custom tab). The new task flag lets a non-activity context
     * start it.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String) = CustomTabsLauncher.open(context, url)

    /**
     * Whether TalkBack (a screen reader exploring by touch) is on, as the long-click emulation reads it: the
     * same rule as [rememberScreenReaderState].
     */
    @JvmStatic
    fun isTalkBackEnabled(manager: android.view.accessibility.AccessibilityManager): Boolean =
        manager.isEnabled && manager.isTouchExplorationEnabled

    /** The activity that [context] stands for or wraps, or null when it is not an activity's. */
    @JvmStatic
    fun findActivity(context: Context): android.app.Activity? {
        // Walks the chain of wrappers through baseContext. A ContextThemeWrapper around an
        // activity is a wrapper but not an activity, so the loop steps to its base and returns the
        // activity on the next pass. Reaching a base that is not a ContextWrapper ends the loop
        // with null.
        var current: Context? = context
        while (current is android.content.ContextWrapper) {
            if (current is android.app.Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** Opens the dialer with [number] filled in (the user places the call). */
    @JvmStatic
    fun dialPhone(context: Context, number: String) {
        // ACTION_DIAL only fills in the dialer, so it needs no call permission. The number goes
        // into the tel: URI as given.
        val intent = Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:$number"))
        // The new-task flag lets a non-activity context start the dialer. If no app handles the
        // intent, startActivity throws ActivityNotFoundException.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the mail app on a new message to [address]. */
    @JvmStatic
    fun sendEmail(context: Context, address: String) {
        // SENDTO with a mailto: URI lets only mail apps answer the intent.
        val intent = Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:$address"))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Announces [text] to the accessibility services (a screen reader reads it out). */
    @JvmStatic
    fun announce(context: Context, text: String) = announceForAccessibility(context, text)

    /**
     * Starts the app again from its launch activity in a fresh task when [restart] is true; false
     * leaves everything as it is.
     */
    @JvmStatic
    fun restartApp(context: Context, restart: Boolean) {
        if (!restart) return
        // With no launch intent, or no component on it, the method returns and nothing restarts.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        val component = launch.component ?: return
        // makeRestartActivityTask clears the task that holds the launch activity and starts that
        // activity as the new root, so the back stack begins empty.
        context.startActivity(Intent.makeRestartActivityTask(component))
    }


    /**
     * The onboarding of a first start (route "onboarding"): the app's welcome, with the way to
     * register and the way in. Leaving it by any way first stores the current version
     * ([saveVersion], so the next start skips the onboarding), then goes on: "access" and back to
     * the home route ([onEnter]), "register now" to the register ([onRegister]).
     * [onForgottenPassword], [onRegisterWeb] and [onOpenWeb] are the route's other ways on.
     */
    @JvmStatic
    fun OnboardingScreen(
        navController: NavController,
        onEnter: () -> Unit,
        onForgottenPassword: () -> Unit,
        saveVersion: () -> Any?,
        onRegisterWeb: () -> Unit,
        onRegister: () -> Unit,
        onOpenWeb: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        // Onboarding's back handler receives this wrapped onEnter, which is why a back press
        // stores the version as well.
        composeCall(composer) { Onboarding(onEnter = { saveVersion(); onEnter() }, onRegister = { saveVersion(); onRegister() }) }
    }

    /**
     * Takes callbacks that are already wrapped, so calling it directly skips saveVersion.
     */
    @Composable
    fun Onboarding(onEnter: () -> Unit, onRegister: () -> Unit) {
        // While the screen is composed, the system back press acts like the access button instead
        // of simply leaving.
        BackHandler(onBack = onEnter)
        // spacedBy with CenterVertically puts 16 dp between the items and centres the whole group
        // within the padded height.
        Column(
            Modifier
                .fillMaxSize()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        ) {
            Image(painterResource(R.drawable.ic_logo_juegosonce_green), contentDescription = stringResource(R.string.app_name))
            Text(stringResource(R.string.header_noRegisteredYet))
            // Register is the filled primary button and access is the outlined secondary one; both
            // fill the width.
            Button(onClick = onRegister, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.login_registerNow))
            }
            OutlinedButton(onClick = onEnter, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.commons_access))
            }
        }
    }
}
