/*
 * Renders a privacy-policy page with two actions: one runs the consent action wrapped in
 * ConsentLambda and the other returns. showScreen is the entry point that takes a composer and a
 * changed mask, and it only forwards to PrivacyPolicyScreen through composeCall. The system back
 * gesture and the back button both call the same onBack.
 */
package app.host

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.consent.ConsentLambda
import app.ui.compose.ConsentAndActionLambda
import es.valrelor.juegosonce.mobile.R
import r2.composeCall

/**
 * The screen of the route "legal_politica_privacidad" (ComposableRoute kind 4), written from its
 * call: the privacy policy with the way to the cookie management (the consent action the root graph
 * hands the route, run as the legal list's cookie row runs it) and the way back.
 */
object ScreenHost {
    @JvmStatic
    fun showScreen(onBack: () -> Unit, consentAction: ConsentAndActionLambda, composer: Composer, changed: Int) {
        composeCall(composer) {
            PrivacyPolicyScreen(onBack, consentAction)
        }
    }

    @Composable
    fun PrivacyPolicyScreen(onBack: () -> Unit, consentAction: ConsentAndActionLambda) {
        // remember keyed on consentAction keeps one wrapper across recompositions and builds a new
        // one only when a different action instance arrives.
        val onCookies = remember(consentAction) { ConsentLambda(consentAction, 7) }
        // While this screen is in composition, system back runs onBack instead of the default back
        // handling.
        BackHandler(onBack = onBack)
        Column(
            Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.personalArea_privacyPolicy))
            // Each tap invokes the remembered wrapper, so repeated taps reuse the same
            // ConsentLambda instance.
            Button(onClick = { onCookies() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.personalArea_cookiesManagement))
            }
            TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.commons_back))
            }
        }
    }
}
