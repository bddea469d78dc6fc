/*
 * Bundles twelve numbered suspendable blocks plus a default into one class, chosen by caseIndex.
 * Each block reads its inputs from arg1 and arg2 and stores its resume point in label. Two blocks
 * serve flow collection: case 0 runs a ContextualFlow's collectValues and case 1 emits one value.
 * The others cover a swipe reset, a delayed focus request, a per-second countdown, frame-synced
 * event collection, cursor blinking, gesture detection, running initializers, an actor message
 * loop, opening a URI, loading an image by content type, and a fetch-parse-emit step. invoke
 * always starts a fresh instance built by create, so label begins at 0 on every start.
 */
package app.flow3

import app.callbacks.Results
import android.net.Uri
import androidx.datastore.preferences.protobuf.i1_2
import com.usercentrics.sdk.ui.components.UCImageView
import f2.ComposeUtils
import f2.FrameCallback
import f2.SnapshotMutableState
import kotlin.Unit
import hj.CollectionsKt
import logging.DebugLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import mj.SuspendLambda
import sm.CoroutineBuildersKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicInteger
import f2.d
import f2.e
import f2.f
import runtime.setValue

class TaskContinuation : SuspendLambda, Function2 {
    @JvmField
    var label: Int = 0

    @JvmField
    val caseIndex: Int

    /**
     * arg1 is mutable because several blocks reuse it to hold a live value across a suspension:
     * the scope in case 4, the consumer in case 9 and the collector in the default case. These
     * blocks clear it once it is no longer needed.
     */
    @JvmField
    var arg1: Any? = null

    /**
     * Fixed at construction; it holds the object each block works on.
     */
    @JvmField
    val arg2: Any?

    constructor(arg1: Any?, arg2: Any?, completion: Continuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Cases 0, 1, 4, 8 and the default take the start value as arg1 and carry over only arg2.
     * Cases 2, 3, 5, 6, 7, 10 and 11 copy both args and ignore the start value. Any unknown
     * caseIndex is rebuilt as case 12.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        when (caseIndex) {
            0 -> {
                val task = TaskContinuation(arg2, completion, 0)
                task.arg1 = value
                return task
            }
            1 -> {
                val task = TaskContinuation(arg2, completion, 1)
                task.arg1 = value
                return task
            }
            2 -> return TaskContinuation(arg1, arg2, completion, 2)
            3 -> return TaskContinuation(arg1, arg2, completion, 3)
            4 -> {
                val task = TaskContinuation(arg2, completion, 4)
                task.arg1 = value
                return task
            }
            5 -> return TaskContinuation(arg1, arg2, completion, 5)
            6 -> return TaskContinuation(arg1, arg2, completion, 6)
            7 -> return TaskContinuation(arg1, arg2, completion, 7)
            8 -> {
                val task = TaskContinuation(arg2, completion, 8)
                task.arg1 = value
                return task
            }
            // Case 9 keeps only the actor in arg2. It reads the consumer and the queue from the
            // actor on each pass, so arg1 starts null.
            9 -> return TaskContinuation(arg2, completion, 9)
            10 -> return TaskContinuation(arg1, arg2, completion, 10)
            11 -> return TaskContinuation(arg1, arg2, completion, 11)
            else -> {
                val task = TaskContinuation(arg2, completion, 12)
                task.arg1 = value
                return task
            }
        }
    }

    /**
     * Cases 6 and 7 discard the result of invokeSuspend and always report suspension to the
     * caller. Every other case passes its result through.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            6 -> {
                (create(p1, p2 as Continuation?) as TaskContinuation).invokeSuspend(Unit.INSTANCE)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            7 -> {
                (create(p1, p2 as Continuation?) as TaskContinuation).invokeSuspend(Unit.INSTANCE)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            else -> return (create(p1, p2 as Continuation?) as TaskContinuation).invokeSuspend(Unit.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // When started by ContextualFlow.collect, arg1 is the collector passed as the
                    // start value and arg2 is the flow itself.
                    val collector = arg1 as FlowCollector
                    val flow = arg2 as ContextualFlow
                    label = 1
                    if (flow.collectValues(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val value = arg1
                    val collector = arg2 as FlowCollector
                    label = 1
                    // Emits the single value held in arg1 into the collector held in arg2, then
                    // completes.
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            2 -> {
                val controller = arg1 as x3.SwipeController
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                val unit = Unit.INSTANCE
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val dragState = controller.dragState
                    label = 1
                    // Drags back by the current offset
                    val dragResult = dragState.drag(0.0f - dragState.offset, this)
                    // A drag result that did not suspend is treated as Unit, so only a suspended
                    // drag returns early. Resuming at label 1 continues below once the drag has
                    // finished.
                    if ((if (dragResult !== suspended) unit else dragResult) === suspended) {
                        return suspended
                    }
                }
                (controller.visibility.state as SnapshotMutableState).setValue(false)
                (arg2 as Runnable).run()
                return unit
            }
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        Results.throwOnFailure(result)
                        // Resuming after the second wait only refreshes the focus target and
                        // completes.
                        w2.FocusTarget.refresh(arg2 as w2.FocusTarget)
                        return Unit.INSTANCE
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    DebugLogger.instance.debug("debugging, focus element")
                    label = 1
                    // The block waits 30 ms, requests focus, waits 30 ms more, then refreshes the
                    // target. Labels 1 and 2 mark the two waits, and each wait resumes at the step
                    // that follows it.
                    if (CoroutineBuildersKt.delay(30L, this) === suspended) {
                        return suspended
                    }
                }
                w2.FocusRequester.requestFocus(arg1 as w2.FocusRequester)
                label = 2
                if (CoroutineBuildersKt.delay(30L, this) === suspended) {
                    return suspended
                }
                w2.FocusTarget.refresh(arg2 as w2.FocusTarget)
                return Unit.INSTANCE
            }
            4 -> {
                val countdown = arg2 as xh.CountdownState
                val remainingSeconds = countdown.remainingSeconds
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                val scope: CoroutineScope
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // After a delay, the scope is recovered from arg1, where it was saved before
                    // suspending.
                    scope = arg1 as CoroutineScope
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    scope = arg1 as CoroutineScope
                }
                // Publishes the seconds left until the end time, once per second
                while (CoroutineBuildersKt.isActive(scope)) {
                    val endTime = countdown.endTimeMillis
                    // endTimeMillis must be set, or the non-null assertion throws. Integer
                    // division truncates: with 10 500 ms left this gives 10, but with 900 ms left
                    // it gives 0.
                    val seconds = ((endTime!! - System.currentTimeMillis()) / 1000).toInt()
                    if (seconds <= 0) {
                        // Publishes 0 before leaving the loop, so observers see the countdown end
                        // even when the last tick overshoots the end time.
                        remainingSeconds.updateState(null, 0)
                        break
                    }
                    remainingSeconds.updateState(null, seconds)
                    arg1 = scope
                    label = 1
                    if (CoroutineBuildersKt.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            5 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        throw x0.Exceptions.resumeException(result)
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val frameAction = app.dispatch.FrameLambda(2)
                    label = 1
                    // Waits for one frame from the context's frame clock before reading the
                    // events.
                    if (ComposeUtils.frameClock(getContext()).withFrameNanos(FrameCallback(0, frameAction), this) === outcome) {
                        return outcome
                    }
                }
                val events = (arg1 as y1.EventSource).events()
                // A null event stream completes the block with Unit. Otherwise the events are
                // collected into a ValueCollector for the listener, and the block returns the
                // suspension marker without checking the result of collectShared.
                if (events != null) {
                    val collector = app.background.ValueCollector(arg2 as y1.ChangeListener, 17)
                    label = 2
                    vm.SharedFlowImpl.collectShared(events as vm.SharedFlowImpl, collector, this)
                } else {
                    outcome = Unit.INSTANCE
                }
                return outcome
            }
            6 -> {
                val cursor = arg2 as y1.CursorBlinkState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel == 0) {
                    Results.throwOnFailure(result)
                    // If a previous job was passed in, the block waits for it to finish before
                    // starting to blink.
                    val job = arg1 as Job?
                    if (job != null) {
                        label = 1
                        if (CoroutineBuildersKt.join(job, this) === suspended) {
                            return suspended
                        }
                    }
                } else if (currentLabel == 1) {
                    Results.throwOnFailure(result)
                } else if (currentLabel != 2 && currentLabel != 3 && currentLabel != 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Blinks every 500 ms; the alpha goes back to 0 if the blinking ends with an exception
                try {
                    when (currentLabel) {
                        2 -> {
                            Results.throwOnFailure(result)
                            throw i1_2(0)
                        }
                        3 -> Results.throwOnFailure(result)
                        4 -> {
                            Results.throwOnFailure(result)
                            cursor.alpha.update(1.0f)
                        }
                    }
                    if (currentLabel == 0 || currentLabel == 1) {
                        cursor.alpha.update(1.0f)
                        // When blinking is off, the cursor stays fully visible and the block waits
                        // until it is cancelled.
                        if (!cursor.blinking) {
                            label = 2
                            CoroutineBuildersKt.awaitCancellation(this)
                            return suspended
                        }
                    }
                    if (currentLabel != 3) {
                        label = 3
                        if (CoroutineBuildersKt.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    // Alternates the alpha between 0 and 1 with 500 ms pauses. label 4 marks the
                    // wait after fading out and label 3 the wait after fading in, so a resume
                    // continues at the matching point of the cycle.
                    do {
                        cursor.alpha.update(0.0f)
                        label = 4
                        if (CoroutineBuildersKt.delay(500L, this) === suspended) {
                            break
                        }
                        cursor.alpha.update(1.0f)
                        label = 3
                    } while (CoroutineBuildersKt.delay(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    cursor.alpha.update(0.0f)
                    throw e
                }
            }
            7 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throw x0.Exceptions.resumeException(result)
                }
                Results.throwOnFailure(result)
                val gestureState = arg1 as y1.GestureState
                val pointerScope = arg2 as app.tasks.PointerScope
                label = 1
                // Hands the gesture state and pointer scope to the detector and always reports
                // suspension to the caller.
                app.dispatch4.GestureDetector.detect(gestureState, pointerScope, this)
                return suspended
            }
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val initializerApi = arg1 as app.flow2.InitializerApi
                    val initializers = arg2 as List<*>
                    label = 1
                    // Runs every initializer in the list against the given API and completes once
                    // they have all finished.
                    if (app.ui.composables.Migrations.runAll(initializers, initializerApi, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            9 -> {
                val actor = arg2 as app.chucker.query.SimpleActor
                // This shared counter bounds the loop: the block ends when a decrement brings it
                // to 0.
                val remaining = actor.remainingMessages as AtomicInteger
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        Results.throwOnFailure(result)
                    } else {
                        val consumer: Function2 = arg1 as app.flow2.MessageConsumer
                        Results.throwOnFailure(result)
                        arg1 = null
                        label = 2
                        // Resuming at label 1 means the receive had suspended, so result is the
                        // received message. It goes to the consumer saved in arg1.
                        if (consumer.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    // For example, a counter at 3 lets three messages through before the decrement
                    // reaches 0 and the block returns.
                    if (remaining.decrementAndGet() == 0) {
                        return Unit.INSTANCE
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Precondition: the block is only started while at least one message is
                    // counted as pending; otherwise it fails the check.
                    if (remaining.get() <= 0) {
                        throw IllegalStateException("Check failed.")
                    }
                }
                // Consumes queued messages until none are left
                do {
                    // Checks for cancellation of the actor's scope before each receive.
                    CoroutineBuildersKt.ensureActive((actor.scope as CoroutineScope).getCoroutineContext())
                    val consumer: Function2 = actor.consumeMessage as app.flow2.MessageConsumer
                    val queue = actor.messageQueue as um.Channel
                    // The consumer is kept in arg1 across the receive so the label 1 resume can
                    // call it. It is cleared before the call.
                    arg1 = consumer
                    label = 1
                    val message = queue.receive(this)
                    if (message === suspended) {
                        return suspended
                    }
                    arg1 = null
                    label = 2
                    if (consumer.invoke(message, this) === suspended) {
                        return suspended
                    }
                } while (remaining.decrementAndGet() != 0)
                return Unit.INSTANCE
            }
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val handler = (arg1 as app.work.UriOpener).handler
                    val uri = arg2 as Uri
                    label = 1
                    // Passes the URI to the opener's handler and completes when it returns.
                    if (handler.open(uri, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            11 -> {
                val url = arg2 as String
                val imageView = arg1 as UCImageView
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                val unit = Unit.INSTANCE
                var loaded = result
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2 && currentLabel != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Labels 2 and 3 are the resumes after either drawing call; both only
                        // rethrow a failure and complete.
                        Results.throwOnFailure(result)
                        return unit
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    label = 1
                    // Fetches the image; a null response leaves the view untouched and completes
                    // with Unit.
                    loaded = UCImageView.d(imageView, url, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val response = loaded as app.payload.HttpResponse?
                if (response != null) {
                    val body = response.body
                    // Only the first content-type value is compared, and it must match exactly. So
                    // "image/svg+xml; charset=utf-8" takes the non-SVG path.
                    val contentTypes = response.headers.get("content-type") as List<*>?
                    // SVG images take their own loading path
                    if ((if (contentTypes != null) CollectionsKt.firstOrNull(contentTypes) as String? else null) == "image/svg+xml") {
                        label = 2
                        if (UCImageView.f(imageView, url, body, this) === suspended) {
                            return suspended
                        }
                    } else {
                        label = 3
                        if (UCImageView.e(imageView, url, body, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                var value = result
                // A resume at label 2 already carries the parsed value, so parsing is skipped and
                // the value goes straight to emit.
                var needsParsing = true
                val collector: FlowCollector
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            if (currentLabel != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            Results.throwOnFailure(result)
                            return Unit.INSTANCE
                        }
                        collector = arg1 as FlowCollector
                        Results.throwOnFailure(result)
                        needsParsing = false
                    } else {
                        collector = arg1 as FlowCollector
                        Results.throwOnFailure(result)
                    }
                } else {
                    Results.throwOnFailure(result)
                    collector = arg1 as FlowCollector
                    val api = (arg2 as app.di.ContentRepository).api
                    arg1 = collector
                    label = 1
                    // Fetches a response from the repository API, then parses it, then emits it.
                    // The collector is kept in arg1 across both suspensions.
                    val fetched = api.fetch(this)
                    if (fetched === suspended) {
                        return suspended
                    }
                    value = fetched
                }
                if (needsParsing) {
                    val response = value as app.support2.Response
                    val options = app.tickets.recharge.ParseOptions(2, null, 15)
                    arg1 = collector
                    label = 2
                    value = cb.ResponseParser.parse(response, options, app.errors.ContentSerializers.DEFAULT, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Clears the collector reference before the final emit, so it is not kept once the
                // last resume only completes.
                arg1 = null
                label = 3
                if (collector.emit(value, this) === suspended) {
                    return suspended
                }
                return Unit.INSTANCE
            }
        }
    }

    constructor(arg2: Any?, completion: Continuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg2 = arg2
    }
}
