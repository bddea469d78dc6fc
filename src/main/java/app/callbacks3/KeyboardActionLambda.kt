/*
 * Adapts a no-argument click action to a one-argument callback: invoke ignores its argument and
 * runs action once, whatever the selector.
 */
package app.callbacks3

import kotlin.jvm.internal.Lambda

class KeyboardActionLambda(
    val action: ClickActionLambda,
    val selector: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0, 1, 2, 3, 4 -> {
                action.invoke()
            }
            else -> {
                action.invoke()
            }
        }
        return Unit
    }

}
