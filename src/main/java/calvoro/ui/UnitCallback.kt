/*
 * Shared no-argument callback that does nothing and returns Unit.
 */
package calvoro.ui

import kotlin.jvm.internal.Lambda

object UnitCallback : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
