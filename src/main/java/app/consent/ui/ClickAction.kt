/*
 * Routes a view click to a target held as Any, with kind choosing how target is cast and used. A
 * kind that doesn't match its target fails with ClassCastException only when the click happens.
 */
package app.consent.ui

import android.view.View
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter
import functions.ActionCallback
import app.callbacks.MultiTypeHolder

class ClickAction(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Kind 3 has no branch of its own, so it falls to else and invokes the callback.
     */
    constructor(callback: ActionCallback) : this(callback, 3)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> ((target as MultiTypeHolder).callback as ActionCallback).invoke()
            1 -> (target as UCToggle).toggle()
            2 -> UCSecondLayerFooter.c(target as UCSecondLayerFooter)
            else -> (target as ActionCallback).invoke()
        }
    }
}
