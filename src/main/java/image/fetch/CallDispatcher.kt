/*
 * Implements both an OkHttp Callback and a one-argument function, and the constructor's finity
 * picks which of several unrelated actions invoke runs, with need and connection holding that
 * action's captured values. The Callback side resumes the continuation held in connection with
 * either the response or the IOException. The invoke side can cancel a call, drop a waiting
 * continuation from a queue, hand two nodes to a collector, handle key events for text selection
 * or focus movement, or build a NestedSnapshot with a newly allocated id. Each branch casts need,
 * connection and input to fixed types, so an instance built with the wrong objects for its finity
 * fails with ClassCastException.
 */
package image.fetch

import calls.CancellableCall
import calls.canceled
import focus.FocusController
import focus.InputActionHandler
import kotlin.jvm.functions.Function1
import graph.Node
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import input.KeyEventWrapper
import input.NavHostBuilder
import keyboard.KeyboardControllerImpl
import pairs.PairCollector
import androidx.compose.foundation.text.selection.SelectionManager
import snapshots.NestedSnapshot
import snapshots.Snapshot
import snapshots.SnapshotIds
import kotlinx.coroutines.CancellableContinuation
import sync.ContinuationQueue
import text.InteractionMode
import text.KeyMatcher
import text.TextFieldState
import java.io.IOException

class CallDispatcher(
    val finity: Int,
    val need: Any?,
    val connection: Any?
) : Callback,
    Function1<Any?, Any?> {

    // [finity] selects which of the bundled callbacks this instance runs.
    override fun invoke(input: Any?): Any? {
        // Values 0 to 4 choose a fixed branch, and any other value, including negatives, falls
        // through to the snapshot branch.
        when (finity) {
            0 -> {
                // Any failure from cancel is swallowed, so this branch never throws and always
                // returns Unit.
                try {
                    (need as CancellableCall).cancel()
                } catch (_: Throwable) {}
                return Unit
            }
            1 -> {
                val queue = need as ContinuationQueue
                val lock = queue.lock
                val continuation = connection as CancellableContinuation<*>
                // The removal runs under the queue's own lock so it cannot interleave with other
                // code guarding awaiters with that lock, and a continuation that is not present is
                // simply left alone.
                synchronized(lock) {
                    (queue.awaiters as ArrayList<Any?>).remove(continuation)
                }
                return Unit
            }
            2 -> {
                // Connection becomes the first argument and input the second, so the collector
                // receives the pair in the order (connection, input).
                val second = input as Node
                val collector = need as PairCollector
                val first = connection as Node
                collector.accept(first, second)
                return Unit
            }
            3 -> {
                val event = (input as KeyEventWrapper).keyEvent
                var handled: Boolean
                // Back press while selecting clears the selection.
                if ((need as TextFieldState).mode() == InteractionMode.Selection && event.keyCode == 4) {
                    val type = NavHostBuilder.eventType(event)
                    handled = true
                    // The selection is cleared and the event consumed only when eventType returns
                    // 1, so a back key with any other type, such as 2, returns false.
                    if (type == 1) {
                        (connection as SelectionManager).select(null)
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            4 -> {
                val event = (input as KeyEventWrapper).keyEvent
                val focus = need as FocusController
                val device = event.device
                var handled = false
                // D-pad presses (keys 19-23) from a physical d-pad that is not a keyboard move focus.
                if (device != null && (device.supportsSource(513)
                        && (!device.isVirtual && (NavHostBuilder.eventType(event) == 2 && event.source != 257)))) {
                    if (KeyMatcher.matches(19, event)) {
                        // The Boolean from moveFocus is returned as is, so the event counts as
                        // unhandled when focus does not move.
                        handled = (focus as InputActionHandler).moveFocus(5)
                    } else if (KeyMatcher.matches(20, event)) {
                        handled = (focus as InputActionHandler).moveFocus(6)
                    } else if (KeyMatcher.matches(21, event)) {
                        handled = (focus as InputActionHandler).moveFocus(3)
                    } else if (KeyMatcher.matches(22, event)) {
                        handled = (focus as InputActionHandler).moveFocus(4)
                    } else if (KeyMatcher.matches(23, event)) {
                        val keyboard = (connection as TextFieldState).keyboardController
                        if (keyboard != null) {
                            (keyboard as KeyboardControllerImpl).show()
                        }
                        // Key 23 reports the event handled even when there is no keyboard
                        // controller to show.
                        handled = true
                    }
                }
                return handled
            }
            else -> {
                val parent = input as Snapshot
                // The id is read and advanced under SnapshotIds.lock so concurrent callers never
                // share an id, e.g. nextId 7 yields 7 and leaves 8.
                val id = synchronized(SnapshotIds.lock) {
                    val current = SnapshotIds.nextId
                    SnapshotIds.nextId = 1 + current
                    current
                }
                val firstFunction = need as Function1<Any?, Unit>
                val secondFunction = connection as Function1<Any?, Unit>
                return NestedSnapshot(id, parent, firstFunction, secondFunction)
            }
        }
    }

    /**
     * A canceled call returns here without resuming the continuation in connection.
     */
    override fun onFailure(call: Call, e: IOException) {
        // Don't callback if this has already been canceled.
        if ((call as CancellableCall).canceled) return
        (connection as CancellableContinuation<Any?>).resumeWith(Result.failure(e))
    }

    /**
     * Unlike onFailure, this resumes with success without checking whether the call was canceled.
     */
    override fun onResponse(call: Call, response: Response) {
        (connection as CancellableContinuation<Any?>).resumeWith(Result.success(response))
    }
}
