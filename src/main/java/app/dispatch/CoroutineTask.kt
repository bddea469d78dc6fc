/*
 * Packs many unrelated suspend routines into one function object. Each constructor records a case
 * number plus up to two captured values, and invoke switches on that number, casting the stored
 * values and the optional receiver to the types that case expects. Callers hand the object to
 * launch, to flow builders or to collectors, so the receiver is the launched CoroutineScope or a
 * FlowCollector where a case needs one, and is ignored elsewhere. Most cases collect a flow into a
 * view-model collector, run a short timed sequence built on delay, or drive scroll, focus and
 * sheet objects. Pairing a case number with arguments of the wrong type fails with a cast
 * exception only when the task runs.
 */
package app.dispatch

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accessibility.AccessibilityInfo
import app.accessibility.AccessibilityTimeouts
import app.accessibility.AndroidAccessibilityInfo
import analytics.AnalyticsConfig
import app.animation.AnimationHolder
import app.navigation3.Metadata
import cart.OnCartOpened
import app.cart.UiState
import app.background.StateCollector
import app.connectivity.ConnectivityRepo
import app.data.BlockFlow
import app.data.InitialCartLoader
import app.di.ServiceHolder
import app.balance.ApiError
import app.focus.FocusController
import app.focus.FocusTarget
import app.host.InteractionHostImpl
import app.interaction.CompletedInteraction
import app.interaction.InteractionEmitter
import androidx.compose.foundation.interaction.InteractionSource
import app.interaction.PendingInteraction
import app.lambda.StateGetter
import app.motion.AnimatedValue
import app.motion.AnimationCurve
import app.navigation.RouteNavigator
import app.network.ApiResponse
import app.tasks.ViewModelCollector
import app.observe.ViewModelTask
import app.onboarding.ui.OnboardingStartState as ConsecutiveGamesState
import app.parse.ResponseParser
import app.recharge.ui.RechargeStateCollector
import app.rechargeinfo.RechargeInfoTask
import app.runtime.GamesInfo
import app.scroll.InteractionSourceState
import app.scroll.ScrollDefaults
import app.scroll.ScrollEvent
import app.scroll.ScrollSettler
import app.sharing.FlowSharing
import app.sheet.InteractionHost
import app.sheet.ResultState
import app.sheet.TimeoutRequest
import app.sheet.TimeoutType
/* Left out of the build (Compose foundation internals):
import app.state.AppState
*/
import app.tasks.BlockTask
import app.tickets.recharge.RechargeRepository
import app.tickets.recharge.ResultMapper
import app.unit.PixelDensity
import es.valrelor.juegosonce.mobile.features.forgottenPass.emailSent.EmailSentViewModel
import es.valrelor.juegosonce.mobile.features.forgottenPass.ui.ForgottenPassViewModel
import es.valrelor.juegosonce.mobile.features.onboarding.ui.OnboardingViewModel
import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.UserPaymentsLockedRequest
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeSuccessViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import java.util.ArrayList
import f2.j
import app.navigation.readyState
import app.unit.toPx
import app.scroll.MouseWheelLogic
import app.scroll.ScrollingLogic
import androidx.compose.foundation.MutatePriority as InputPriority

/**
 * Suspend blocks used by several screens; [caseIndex] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTask private constructor(
    private val caseIndex: Int,
    private var capturedValue: Any?,
    private val argument: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Fixes the case at 2, so the block runs only when a classifier is present.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(2, classifier, block)

    /**
     * Takes the case number last, so call sites can pass the two captured values first in the
     * order the chosen case casts them.
     */
    constructor(captured: Any?, argument: Any?, caseIndex: Int) : this(caseIndex, captured, argument)

    /**
     * Leaves capturedValue null, which suits only cases that read just argument, such as 13, 14
     * and 22.
     */
    constructor(argument: Any?, caseIndex: Int) : this(caseIndex, null, argument)

    /**
     * Used for the collect cases: the flow goes to capturedValue and the view model to argument,
     * where cases like 26 and the else branch cast them back.
     */
    constructor(flow: Flow<*>, viewModel: ViewModel, caseIndex: Int) : this(caseIndex, flow, viewModel)

    // The suspend lambda's own form (captured, argument, continuation, kind), as the root content
    // starts kind 8 (intent, navigator, null, 8); the continuation is the coroutine's, not kept.
    constructor(captured: Any?, argument: Any?, continuation: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(caseIndex, captured, argument)

    // Callers that start a task without a receiver (ConnectivityRepo's error notice) call run().
    suspend fun run(): Any? = invoke(null)

    /**
     * Returns Unit for almost every case, but case 2 returns the block's own result or null, and
     * case 9 returns the ScrollEvent it received. Cases 9, 10, 14 and 20 cast receiver and so need
     * a scope or collector; the other cases never read it.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                (capturedValue as InteractionEmitter).emit(argument as PendingInteraction)
                Unit
            }

            1 -> {
                (capturedValue as InteractionEmitter).emit(argument as CompletedInteraction)
                Unit
            }

            2 -> {
                val p = capturedValue as TextClassifier?
                if (p != null) {
                    (argument as suspend (TextClassifier) -> Any?)(p)
                } else {
                    // With no classifier the block is skipped and the task yields null instead of
                    // failing.
                    null
                }
            }

            3 -> {
                (capturedValue as Flow<Any?>).collect(StateCollector(argument as VelnolioViewModel, 1))
                Unit
            }

            4 -> {
                (capturedValue as Flow<Any?>).collect(androidx.lifecycle.j(argument as ProducerScope<Any?>))
                Unit
            }

/* Left out of the build (Compose foundation internals): case 5
            5 -> {
                (capturedValue as InteractionSource).interactions().collect(StateCollector(argument as AppState, 2))
            }
*/

            6 -> {
                val request = capturedValue as TimeoutRequest?
                if (request == null) return Unit
                val hasAction = request.action != null
                val accessibility = argument as AccessibilityInfo?
                val duration = when (request.type) {
                    // Each timeout type maps to a base duration in milliseconds; DISMISSED uses
                    // Long.MAX_VALUE, which makes the delay below wait until the coroutine is
                    // cancelled.
                    TimeoutType.WARNING -> 4000L
                    TimeoutType.CRITICAL -> 10000L
                    TimeoutType.DISMISSED -> Long.MAX_VALUE
                }
                // The accessibility settings may lengthen the timeout or keep it open
                var timeout = Long.MAX_VALUE
                if (accessibility != null) {
                    val manager: AccessibilityManager = (accessibility as AndroidAccessibilityInfo).manager
                    // Durations at or above Int.MAX_VALUE skip the accessibility adjustment,
                    // because the recommended-timeout call takes an Int.
                    if (duration < 2147483647L) {
                        // Picks 7 when the request has an action and 3 otherwise, as the flags
                        // given to the recommended-timeout call.
                        val flags = if (hasAction) 7 else 3
                        if (Build.VERSION.SDK_INT >= 29) {
                            val recommended = AccessibilityTimeouts.recommendedTimeout(manager, duration.toInt(), flags)
                            // A result of Int.MAX_VALUE leaves timeout at Long.MAX_VALUE, keeping
                            // the request open indefinitely.
                            if (recommended != Int.MAX_VALUE) {
                                timeout = recommended.toLong()
                            }
                        } else if (!hasAction || !manager.isTouchExplorationEnabled) {
                            timeout = duration
                        }
                    } else {
                        timeout = duration
                    }
                } else {
                    timeout = duration
                }
                delay(timeout)
                val continuation = request.continuation
                // The continuation may already be resumed or cancelled by the time the delay ends,
                // so only a still-active one is resumed with Dismissed.
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(ResultState.Dismissed))
                }
                Unit
            }

            7 -> {
                // Gives other pending coroutines a turn before the selected index is read and
                // applied.
                yield()
                (capturedValue as FeedRepository).moveTo((argument as GamesInfo).selectedIndex())
                Unit
            }

            8 -> {
                val navigator = argument as RouteNavigator
                val deepLink = capturedValue as Intent?
                if (deepLink == null) return Unit
                // Waits until the navigator is ready before opening the new password screen
                navigator.readyState.first()
                val data: Uri? = deepLink.data
                navigator.navigate(
                    "nueva_contrasena?provisional_pass=false&arg_uri_intent_received=" +
                        Uri.encode(data?.getQueryParameter("t")),
                )
                Unit
            }

            9 -> {
                // Starts a helper coroutine in the receiving scope for the lifetime of one
                // receive.
                val job = (receiver as CoroutineScope).launch(block = ScopedTask(2, null))
                try {
                    (argument as Channel<*>).receive() as ScrollEvent
                } finally {
                    // Cancels the helper whether the receive returns, fails or is cancelled, so it
                    // never outlives this case.
                    job.cancel()
                }
            }

            10 -> {
                val holder = argument as MouseWheelLogic
                val scope = receiver as CoroutineScope
                try {
                    // Keeps handling wheel events until the receiving scope is cancelled; receive
                    // suspends between events.
                    while (scope.coroutineContext.isActive) {
                        val event = (holder.events as ReceiveChannel<*>).receive() as ScrollEvent
                        // Converts both offsets to pixels on every event, so the current density
                        // of the holder is used each time.
                        val start = (holder.density as PixelDensity).toPx(ScrollDefaults.startOffset)
                        val end = (holder.density as PixelDensity).toPx(ScrollDefaults.endOffset)
                        holder.process(holder.scrollState as ScrollingLogic, event, start, end)
                    }
                } finally {
                    // Clears the holder's active task however the loop ends, including by
                    // cancellation.
                    holder.activeTask = null
                }
                Unit
            }

            11 -> {
                (capturedValue as ScrollingLogic).scroll(
                    InputPriority.UserInput,
                    argument as (suspend (Any?) -> Unit),
                )
                Unit
            }

            12 -> {
                (capturedValue as Job).join()
                (argument as ScrollSettler).settle()
                Unit
            }

            13 -> {
                val config = argument as AnalyticsConfig
                val preferences = config.preferences
                // Takes only the first value from each stored-preference flow and copies it into
                // the config; the string is read before the flag.
                config.storedString = (preferences as InitialCartLoader).readString().first() as String
                config.storedFlag = (preferences as InitialCartLoader).readFlag().first() as Boolean
                Unit
            }

            14 -> {
                val collector = receiver as FlowCollector<Any?>
                val repository = argument as RechargeRepository
                // Builds the request from the session's user id and session id, then emits the
                // parsed result into the flow being built around this task.
                val request = UserPaymentsLockedRequest(repository.session.userId(), repository.session.sessionId())
                val response = repository.api.userPaymentsLocked(request) as ApiResponse
                collector.emit(
                    ResponseParser.parse(response, ResultMapper(2, null, 0), repository.session.errorMapper()),
                )
                Unit
            }

            15 -> {
                // Waits 150 ms, then opens the cart only if no selection is set in the captured
                // state.
                delay(150L)
                if ((capturedValue as UiState).selection == null) {
                    (argument as EventHandler).invoke(OnCartOpened.INSTANCE)
                }
                Unit
            }

            16 -> {
                (capturedValue as Metadata).invoke()
                (argument as InteractionHost).hide()
                Unit
            }

            17 -> {
                (argument as GamesInfo).setSelectedIndex(1)
                (capturedValue as InteractionHost).show()
                Unit
            }

            18 -> {
                (capturedValue as Flow<Any?>).collect(StateCollector(argument as EmailSentViewModel, 3))
                Unit
            }

            19 -> {
                // Fresh list per run, handed to the collector along with the boolean state it
                // updates.
                val list = ArrayList<Any?>()
                (capturedValue as InteractionSource).interactions().collect(
                    ViewModelCollector(3, list, argument as MutableState<Boolean>),
                )
            }

            20 -> {
                val host = argument as InteractionHostImpl
                // Collects the host's interactions with a collector that receives the host and the
                // receiving scope, so the receiver must be a CoroutineScope.
                host.interactionSource.interactions().collect(
                    ViewModelCollector(4, host, receiver as CoroutineScope),
                )
            }

            21 -> {
                val animatedValue = (capturedValue as AnimationHolder).animatedValue as AnimatedValue
                // Animates the holder's value to 0 along the given curve, suspending until the
                // animation ends.
                animatedValue.animateTo(0.0f, argument as AnimationCurve)
                Unit
            }

            22 -> {
                val viewModel = argument as OnboardingViewModel
                val state = viewModel.uiState
                val preferences = viewModel.preferences
                // The stored onboarding flag decides which view is shown: true shows the player
                // info, false the carousel. The state is updated before the key is saved, so this
                // read sees the value as it was before this run.
                val newState = if ((preferences as InitialCartLoader).readOnboardingState().first() as Boolean) {
                    (state.value as ConsecutiveGamesState).copy(isShowingPlayerInfo = true)
                } else {
                    (state.value as ConsecutiveGamesState).copy(isShowingCarousel = true)
                }
                (viewModel.uiState as MutableState<Any?>).value = newState
                (preferences as InitialCartLoader).saveKey("onboarding")
                Unit
            }

            23 -> {
                val flag = capturedValue as MutableState<Boolean>
                // Shows the host at most once per time the flag is raised, because the flag is
                // cleared right after showing.
                if (flag.value) {
                    (argument as InteractionHost).show()
                    flag.value = false
                }
                Unit
            }

            24 -> {
                // snapshotFlow re-emits whenever the state read by the getter changes, and each
                // value goes to the recharge view model's collector.
                snapshotFlow(StateGetter(capturedValue as InteractionHost, 27)).collect(
                    RechargeStateCollector(argument as RechargeBalanceViewModel, 0),
                )
                Unit
            }

            25 -> {
                val viewModel = capturedValue as RechargeSuccessViewModel
                // Order matters here: the first helper starts, both sources are shared, case 26
                // collects the recharge info on Dispatchers.IO, and only after 700 ms does the
                // last task start and focus get requested.
                viewModel.viewModelScope.launch(block = ScopedTask(viewModel, null, 11))
                val balanceSource = viewModel.balanceSource
                FlowSharing.share(BlockFlow(BlockTask(balanceSource, null, 12)), balanceSource.context)
                val rechargeInfoSource = viewModel.rechargeInfoSource
                val rechargeInfo = FlowSharing.share(
                    BlockFlow(RechargeInfoTask(rechargeInfoSource, null, 0)),
                    rechargeInfoSource.context,
                )
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = CoroutineTask(rechargeInfo, viewModel, 26) as suspend CoroutineScope.() -> Unit,
                )
                delay(700L)
                viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, null, 7))
                (argument as FocusTarget).requestFocus()
                Unit
            }

            26 -> {
                (capturedValue as Flow<Any?>).collect(StateCollector(argument as RechargeSuccessViewModel, 4))
                Unit
            }

            27 -> {
                val errors = (capturedValue as ConnectivityRepo).currentError
                // Shows the error for a short time, then clears it
                errors.update { argument as ApiError? }
                // Shows the error for 800 ms, then clears the current error to null.
                delay(800L)
                errors.update { null }
                Unit
            }

            28 -> {
                val isFocused = capturedValue as MutableState<Boolean>
                if (isFocused.value) {
                    (argument as FocusController).clearFocus()
                    // Clears focus, then waits 300 ms before marking the field unfocused. If the
                    // coroutine is cancelled during the wait, the state stays true.
                    delay(300L)
                    isFocused.value = false
                }
                Unit
            }

            else -> {
                (capturedValue as Flow<Any?>).collect(StateCollector(argument as ForgottenPassViewModel, 5))
                Unit
            }
        }
    }
}

/**
 * CoroutineTask in the launch form the forgotten-password start builds (flow, no continuation yet,
 * view model, kind): the coroutine runs the task's body for [caseIndex] (29: the recovery results
 * collected into the view model's state).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun CoroutineTask(flow: Flow<*>, completion: kotlin.coroutines.Continuation<*>?, viewModel: ForgottenPassViewModel, caseIndex: Int):
    Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    // Builds a task with the flow as capturedValue and the view model as argument, so a mismatched
    // caseIndex fails only when the coroutine runs.
    val task = CoroutineTask(flow, viewModel, caseIndex)
    // Wraps the task so the launched scope is passed as its receiver.
    val body: suspend CoroutineScope.() -> Unit = { task.invoke(this) }
    // On the JVM a suspend lambda with a receiver takes the receiver and a continuation, so the
    // cast to Function2 matches the runtime shape.
    return body as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>
}
