package app.passive.tasks

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Draws nothing and has no parameters, so the single shared INSTANCE can serve every caller.
 */
class PassiveScreenComposable(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Nothing to draw; only skip the group when recomposition allows it
        if ((p1 and 11) == 2) {
            if (p0.skipping) {
                p0.skipToGroupEnd()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = PassiveScreenComposable(2)
    }
}
