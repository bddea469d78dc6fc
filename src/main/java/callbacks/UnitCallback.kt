package callbacks

import actions.DispatchLambda

/**
 * Adapts an action to a one-argument callback taking a String; the string is never read.
 */
class UnitCallback(private val action: DispatchLambda, private val kind: Int) :
    Function1<String, Unit> {

    // Every kind runs the same action; the received text is not used
    private fun performAction() {
        when (kind) {
            0 -> {
                action()
            }
            else -> {
                action()
            }
        }
    }

    override fun invoke(it: String) = performAction()
}
