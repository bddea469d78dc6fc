/*
 * Dispatches on caseIndex to suspend on the checker's awaitFirst or awaitOther, with isConsecutive
 * choosing between them in cases 0, 2 and 12.
 */
package calvoro.ui2

import kotlinx.coroutines.CoroutineScope
import app.sheet.ConsecutiveGamesState
import app.sheet.awaitFirst
import app.sheet.awaitOther
import app.sheet.isConsecutive

// Several merged suspend lambdas; caseIndex selects which body runs.
class BetCheckSuspendLambda(
    private val caseIndex: Int,
    private val checker: ConsecutiveGamesState?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            // Case 12 waits on nothing when isConsecutive is false; only cases 5 and 6 accept a
            // null checker, while the others throw on it.
            0, 2 -> if (checker!!.isConsecutive()) checker.awaitFirst() else checker.awaitOther()
            1, 3, 4, 7 -> checker!!.awaitFirst()
            5, 6 -> checker?.awaitFirst()
            8, 9, 10, 11 -> checker!!.awaitOther()
            12 -> if (checker!!.isConsecutive()) checker.awaitFirst()
            else -> checker!!.awaitOther()
        }
    }
}
