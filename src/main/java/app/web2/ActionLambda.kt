/*
 * Lets an ActionWrapper be called as a plain no-argument Unit function.
 */
package app.web2

import ui.compose.ActionWrapper

class ActionLambda(
    private val action: ActionWrapper
) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
