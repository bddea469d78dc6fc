package app.passive.tasks

import kotlin.jvm.internal.Lambda
import passive.game.content.JackpotActionLambda

/**
 * Runs the given callback. The kind field selects the branch; every branch invokes the callback.
 */
internal class PassiveCallbackAction(
    private val callback: JackpotActionLambda,
    private val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Kind 0 and any other value behave the same, so a new kind needs no case here.
            0 -> callback.invoke()
            else -> callback.invoke()
        }
    }
}
