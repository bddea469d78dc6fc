/*
 * Forwards its stored fields, in constructor order, to SharedComponents.showActionButton.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda

class ContentWithFlagLambda(
        @JvmField val index: Int,
        @JvmField val text: String,
        @JvmField val count: Int,
        @JvmField val resId: Int,
        @JvmField val onClick: () -> Unit,
        @JvmField val onClickFn: () -> Unit,
        @JvmField val enabled: Boolean,
        changed: Int
) : Lambda<Unit>(2), Function2<f2.o_2, Int, Unit> {
    override fun invoke(composer: f2.o_2, p1: Int) {
        // The final argument is always f2.b_2.E(1572865), whatever p1 holds.
        val updatedChanged = f2.b_2.E(1572865)
        SharedComponents.showActionButton(
                index,
                text,
                count,
                resId,
                onClick,
                onClickFn,
                enabled,
                composer,
                updatedChanged
        )
    }
}
