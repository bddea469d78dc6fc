/*
 * A thin wrapper that draws one password requirement by passing its label resource, satisfied
 * flag, modifier and enabled flag unchanged to CaptchaScreenUi.PasswordRequirement.
 */
package newpass

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.lottery.ui4.CaptchaScreenUi

@Composable
fun RequirementRow(
    label: Int,
    satisfied: Boolean,
    modifier: Modifier,
    enabled: Boolean
) {
    CaptchaScreenUi.PasswordRequirement(
        label = label,
        satisfied = satisfied,
        modifier = modifier,
        enabled = enabled
    )
}
