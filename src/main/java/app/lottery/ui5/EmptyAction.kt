/*
 * Shared zero-argument callback that does nothing when invoked.
 */
package app.lottery.ui5

import kotlin.jvm.internal.Lambda

object EmptyAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
