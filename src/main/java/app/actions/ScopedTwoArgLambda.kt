/*
 * Composable body that forwards two stored callbacks to one of two composables, chosen by which
 * constructor built it.
 */
package app.actions

import app.support.CommonUtils
import kotlin.jvm.internal.Lambda
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import widgets.WidgetComposables

class ScopedTwoArgLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {

    @JvmField val id: Int
    @JvmField val target: () -> Unit
    @JvmField val args: Function<*>

    /**
     * Sets id 1, so invoke renders CallbackWidget.
     */
    constructor(tag: Int, target: () -> Unit, args: (Any?) -> Any?) : super(2) {
        this.id = 1
        this.target = target
        this.args = args
    }

    /**
     * Sets id 0, so invoke renders TwoActionContent.
     */
    constructor(target: () -> Unit, args: () -> Unit, tag: Int) : super(2) {
        this.id = 0
        this.target = target
        this.args = args
    }

    override fun invoke(composer: Composer, changed: Int) {
        // The forwarded flags come from updateChangedFlags(1) on every call, whatever changed
        // holds.
        val bitmask = ComposeUtils.updateChangedFlags(1)
        // id 0 holds two plain callbacks, any other id a callback plus a one-argument callback
        when (this.id) {
            0 -> CommonUtils.TwoActionContent(this.target, this.args as () -> Unit, composer, bitmask)
            else -> WidgetComposables.CallbackWidget(this.target, this.args as (Any?) -> Any?, composer, bitmask)
        }
    }
}
