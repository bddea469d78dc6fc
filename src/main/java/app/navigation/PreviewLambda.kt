/*
 * A shared two-argument composable body that draws nothing; its only work is honouring the skip
 * request.
 */
package app.navigation

import app.runtime.ComposeContext
import app.runtime.ComposeContextImpl
import kotlin.jvm.internal.Lambda

class PreviewLambda(arity: Int) : Lambda<Unit>(arity), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as ComposeContext
        // Empty content: only skips its group when nothing changed
        if (((p2 as Number).toInt() and 0xb) == 2) {
            // Example: flags 6 give 6 and 0xb = 2, so a skipping composer skips the group; flags 3
            // give 3, and nothing happens.
            val composerImpl = composer as ComposeContextImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            }
        }
    }

    companion object {
        @JvmField
        val instance: PreviewLambda = PreviewLambda(2)
    }
}
