/*
 * Forwards four strings and three actions to SharedComponents.showPasswordField. It ignores p1 and
 * passes the stored changed and defaultMask instead.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda

class ParamsContentLambda(
        @JvmField val firstText: String,
        @JvmField val secondText: String,
        @JvmField val firstAction: () -> Unit,
        @JvmField val thirdText: String,
        @JvmField val secondAction: () -> Unit,
        @JvmField val thirdText2: String,
        @JvmField val thirdAction: () -> Unit,
        @JvmField val changed: Int,
        @JvmField val defaultMask: Int
) : Lambda<Unit>(2), Function2<f2.o_2, Int, Unit> {
    override fun invoke(composer: f2.o_2, p1: Int) {
        // The lowest bit is always set before E is called. Example: changed 6 gives E(7), while
        // changed 7 stays E(7).
        val updatedChanged = f2.b_2.E(changed or 1)
        val mask = defaultMask
        SharedComponents.showPasswordField(
                firstText,
                secondText,
                firstAction,
                thirdText,
                secondAction,
                thirdText2,
                thirdAction,
                composer,
                updatedChanged,
                mask
        )
    }
}
