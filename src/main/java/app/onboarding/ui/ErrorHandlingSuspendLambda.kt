/*
 * Serves as a suspend two-argument callback for either a press gesture or flow operators, chosen
 * by caseIndex. Each constructor fixes the index and stores its second callback or dependency in
 * target, which invoke casts back; only the press constructors set onPress. The flow cases take a
 * FlowCollector as receiver and emit one value into it per call.
 */
package app.onboarding.ui

import androidx.compose.foundation.gestures.PressGestureScope
import app.balance.BalanceSingleton
import app.balance.ExceptionFailure
import app.balance.JsonEncodingFailure
import app.balance.RequestFailureResult
import app.balance.SessionFailure
import app.balance.SocketTimeoutFailure
import app.balance.UnknownHostFailure
import app.connectivity.ConnectivityRepo
import app.balance.JsonEncodingException
import logging.DebugLogger
import app.session.SessionException
import app.support.SessionExpiredException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

public class ErrorHandlingSuspendLambda private constructor(
    public val caseIndex: Int,
    public val onPress: (() -> Unit)?,
    public val target: Any?,
) : suspend (Any?, Any?) -> Unit {

    public constructor(reporter: ConnectivityRepo) : this(1, null, reporter)

    public constructor(onPress: () -> Unit, onRelease: () -> Unit) : this(0, onPress, onRelease)

    /** The two-callback constructor in the Java form, with the suspend lambda's completion (null when it is built). */
    public constructor(onPress: () -> Unit, onRelease: () -> Unit, completion: kotlin.coroutines.Continuation<*>?) : this(onPress, onRelease)

    /**
     * A one-argument transform selects case 2 and a two-argument one selects case 3; the function
     * type picks the overload.
     */
    public constructor(transform: suspend (Any?) -> Any?) : this(2, null, transform)

    public constructor(transform: suspend (Any?, Any?) -> Any?) : this(3, null, transform)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?, value: Any?) {
        when (caseIndex) {
            0 -> {
                val scope = receiver as PressGestureScope
                onPress!!()
                // A cancelled wait still counts as a release.
                val released = try {
                    scope.tryAwaitRelease()
                } catch (e: CancellationException) {
                    true
                }
                // tryAwaitRelease returns false when the gesture is cancelled rather than
                // released, and then onRelease, held in target, is not called.
                if (released) {
                    (target as () -> Unit)()
                }
            }
            1 -> {
                val collector = receiver as FlowCollector<Any?>
                val t = value as Throwable
                // The error is logged, reported to the connectivity repository and printed before
                // it is mapped, so every handled throwable is recorded even if emit fails.
                DebugLogger.error(t, "catchStandardExceptions: ${t.message}")
                (target as ConnectivityRepo).reportError(t)
                t.printStackTrace()
                // Branches are tested top to bottom, and a null message becomes an empty string.
                // For example, an UnknownHostException with message "m" becomes
                // UnknownHostFailure("m"), and anything unmatched keeps the throwable in
                // ExceptionFailure.
                val failure = when (t) {
                    is SessionExpiredException -> BalanceSingleton.INSTANCE
                    is SessionException -> SessionFailure(t.message ?: "")
                    is JsonEncodingException -> JsonEncodingFailure(t.message ?: "")
                    is java.net.SocketTimeoutException -> SocketTimeoutFailure(t.message ?: "")
                    is java.net.UnknownHostException -> UnknownHostFailure(t.message ?: "")
                    else -> ExceptionFailure(t.message ?: "", t)
                }
                collector.emit(RequestFailureResult(failure))
            }
            2 -> {
                val collector = receiver as FlowCollector<Any?>
                val transform = target as suspend (Any?) -> Any?
                collector.emit(transform(value))
            }
            else -> {
                val collector = receiver as FlowCollector<Any?>
                // The array must hold at least two elements, and only the first two are passed to
                // the transform.
                val values = value as Array<*>
                val transform = target as suspend (Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1]))
            }
        }
    }
}
