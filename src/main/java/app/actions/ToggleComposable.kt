/*
 * Composable body that passes its four captured values in order to FlowUtils.Toggle. It uses flags
 * from ComposeUtils.updateChangedFlags(1) rather than the changed argument.
 */
package app.actions

import kotlin.jvm.internal.Lambda
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import toggle.FlowUtils

class ToggleComposable(
    @JvmField val target: Boolean,
    @JvmField val args: Float,
    @JvmField val tag: () -> Unit,
    @JvmField val value: MutableState<Any?>,
    flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val bitmask = ComposeUtils.updateChangedFlags(1)
        FlowUtils.Toggle(
            this.target,
            this.args,
            this.tag,
            this.value,
            composer,
            bitmask
        )
    }
}
