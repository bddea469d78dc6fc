/*
 * Draws OptionList for kind 0 and StepList for any other kind, passing both the stored modifier
 * and block.
 */
package app.coupon.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import flow.FlowUtils
import navigation.NavHostBuilder

class SwitchableBlockLambda(
    val modifier: Modifier,
    block: (Int) -> Unit,
    changedFlags: Int,
    val kind: Int,
) {
    /**
     * Held as Any and cast back when used; the cast succeeds because only the constructor's (Int)
     * -> Unit is ever stored here.
     */
    val block: Any = block

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> NavHostBuilder.OptionList(modifier = modifier, block = block as (Int) -> Unit)
            else -> FlowUtils.StepList(modifier = modifier, block = block as (Int) -> Unit)
        }
    }
}
