/*
 * Holds a play until it is run: with kind 22, invoking it casts the held values and sends the held
 * game to the held navigate callback as a play destination.
 */
package actions

import home.HomeAction
import navigation.PlayDestination
import games.GameModel

/**
 * A play action held back until it is confirmed; kind 22: a game that is not available yet
 * (app.callbacks3.SwitchLambda 10), opened through the same navigate callback when run.
 */
class DeferredAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            22 -> (first as HomeAction).invoke(PlayDestination(loteria = second as GameModel))
        }
    }
}
