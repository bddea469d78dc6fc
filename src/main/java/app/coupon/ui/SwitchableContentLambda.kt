/*
 * A composable that draws OptionSelector for kind 0 and StepSelector for every other kind, passing
 * the stored modifier and block unchanged.
 */
package app.coupon.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import flow.FlowUtils
import navigation.NavHostBuilder

class SwitchableContentLambda(
    val modifier: Modifier,
    val block: (Int) -> Unit,
    val changedFlags: Int,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> NavHostBuilder.OptionSelector(modifier, block)
            else -> FlowUtils.StepSelector(modifier, block)
        }
    }
}
