/*
 * Runs one sheet action as a resumable suspend step, chosen by `kind` and advanced through
 * `label`. `invoke` casts its two arguments to a scope and a completion, builds a new instance
 * through `create`, and starts it with `Done.INSTANCE`. `invokeSuspend` then hides, shows, moves
 * to an anchored sheet state, or toggles visibility on the shared `state`. Each branch sets the
 * next label before its suspending call, so a later resumption only checks the result and
 * finishes.
 */
package app.sheet

import continuations.Resumable
import core.Done
import functions.TwoArgFunction
import intrinsics.SuspendMarker
import results.ResultChecks
import kotlinx.coroutines.CoroutineScope
import suspension.SuspendBody

// One suspend block for several sheet actions; `kind` picks which one runs.
class ExpandSheetContinuation(
    val state: ConsecutiveGamesState,
    completion: Resumable?,
    val kind: Int
) : SuspendBody(2, completion), TwoArgFunction {
    /**
     * Resume point: 0 on first entry, 1 or 2 after a suspending call; any other value makes
     * resumption throw.
     */
    var label: Int = 0

    override fun create(o: Any?, completion: Resumable?): Resumable {
        // Kinds outside 0..28 become 29, which matches no listed group and so takes the toggle
        // branch; for example, kind 40 or -1 becomes 29.
        return ExpandSheetContinuation(state, completion, if (kind in 0..28) kind else 29)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        val completion = o1 as Resumable
        // Each call runs a new instance, so its label starts at 0 whatever the receiver's label
        // is.
        return (create(scope, completion) as ExpandSheetContinuation).invokeSuspend(Done.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind) {
            0, 1, 6, 7, 13, 14, 16, 18, 19, 21, 24, 25, 26, 27, 28 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Set before the call, so that if hide returns the suspension marker, the
                        // resumption lands in branch 1, which only rethrows a failed result.
                        label = 1
                        if (state.hide(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4, 5, 8, 9, 15, 17, 20 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        if (state.show(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2, 3 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // Kind 2 targets Expanded and kind 3 targets HalfExpanded.
                        val target = if (kind == 2) ConsecutiveGamesSheetState.Expanded else ConsecutiveGamesSheetState.HalfExpanded
                        val anchors = state.requestsState.getValue()
                        // Only move to the target state when the sheet has an anchor for it.
                        if (anchors.values.containsKey(target)) {
                            // Without an anchor the block skips the move and returns Done at once,
                            // with label already 1.
                            if (ConsecutiveGamesState.awaitSheetState(state, target, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Toggle: hide a visible sheet, show a hidden one.
                        if (state.isVisible()) {
                            label = 1
                            if (state.hide(this) === suspended) {
                                return suspended
                            }
                        } else {
                            label = 2
                            if (state.show(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Labels 1 and 2 are both final, so after resumption it makes no difference
                    // which action ran.
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        // Reached when no call suspended, or after a resumption passes its failure check.
        return Done.INSTANCE
    }
}
