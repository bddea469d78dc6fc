/*
 * Shows a white bottom card with the adults icon and two buttons, which report the user's answer
 * through one Boolean callback.
 */
package app.ui.sheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import buttons.TextLinkButton
import es.valrelor.juegosonce.mobile.R

/**
 * The question of legal age at the bottom of the start screen, under the adults' sign: accept
 * answers [onResult] true (of age), close answers false.
 */
@Composable
fun LegalAgeSheet(modifier: Modifier, onResult: (Boolean) -> Unit) {
    // The caller's modifier comes first. The background is drawn before the padding, so the 20 dp
    // inset stays inside the white area, which has rounded top corners only.
    Column(
        modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has a content description, so a screen reader announces it; it is 64 dp square.
        Image(
            painterResource(R.drawable.ic_adult_18),
            stringResource(R.string.accessibility_contentDesc_adultsIcon),
            Modifier.size(64.dp)
        )
        PrimaryButton(stringResource(R.string.button_accept), Modifier.fillMaxWidth().padding(top = 16.dp)) { onResult(true) }
        // Close gives false, the same as a no, so the caller cannot tell closing from refusing.
        TextLinkButton(Modifier.fillMaxWidth(), stringResource(R.string.button_close)) { onResult(false) }
    }
}
