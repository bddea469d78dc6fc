/*
 * Runs an ActionCallback each time it is invoked, whatever Int it receives.
 */
package app.onboarding.ui

import functions.ActionCallback

public class IntCallbackLambda(
    public val action: ActionCallback,
    public val caseIndex: Int,
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        action()
    }
}
