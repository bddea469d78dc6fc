/*
 * Wraps a HomeScreenActionsLambda as a no-argument function returning Unit; every index, 0 through
 * 3 and any other value, runs the same single action.invoke() call.
 */
package home.screen

class InvokeAction(private val action: HomeScreenActionsLambda, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                action.invoke()
            }
            1 -> {
                action.invoke()
            }
            2 -> {
                action.invoke()
            }
            3 -> {
                action.invoke()
            }
            else -> {
                action.invoke()
            }
        }
        return Unit
    }
}
