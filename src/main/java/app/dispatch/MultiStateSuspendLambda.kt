package app.dispatch

import android.content.Intent
import android.os.CancellationSignal
import android.widget.Magnifier
import android.widget.Toast

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.viewModelScope

/* Left out of the build (Compose material internals):
import animations.Animated
*/
/* Left out of the build (Compose material internals):
import animations.Animations
*/

import appconfig.Availability
import appconfig.PaymentAvailability

import basics.UnitValue

/* Left out of the build (Compose foundation internals):
import behaviors.NodeRequests
*/

/* Left out of the build (Compose foundation internals):
import callbacks.MergedCollector
*/
import callbacks.TimestampLambda

/* Left out of the build (Chucker internals):
import cancellation.QueryCancellation
*/

/* Left out of the build (Compose foundation internals):
import carousel.CarouselNode
*/
/* Left out of the build (Compose foundation internals):
import carousel.PageCollector
*/

/* Left out of the build (Compose foundation internals):
import carouselflows.MapLambda
*/

/* Left out of the build (Compose foundation internals):
import channels.Overflow
*/
/* Left out of the build (the imports of case 7, Compose foundation internals):
import channels.SignalChannel
*/

/* Left out of the build (Chucker internals):
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
*/
/* Left out of the build (Chucker internals):
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
*/

/* Left out of the build (Chucker internals):
import concurrency.AppScope
*/
/* Left out of the build (Chucker internals):
import concurrency.CancellableWaiter
*/
import concurrency.Coroutines
/* Left out of the build (Chucker internals):
import concurrency.Dispatcher
*/
import kotlinx.coroutines.Dispatchers
/* Left out of the build (Chucker internals):
import concurrency.ExecutorDispatcher
*/
import concurrency.Scope

/* Left out of the build (Compose foundation internals):
import continuation.EmptyContext
*/
import continuation.SuspendContinuation

/* Left out of the build (Chucker internals):
import daos.InsertTask
*/
/* Left out of the build (Chucker internals):
import daos.QueryTask
*/

import data.CartRepository
import data.KeyedStream
import data.MappedStream
import app.flow.CartApi as RechargeRepository
import data.SessionRepository

import errors.Failures

import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.Login
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.PaymentMethod
import es.valrelor.juegosonce.mobile.core.presentation.composables.webview.WebViewViewModel
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import es.valrelor.juegosonce.mobile.features.forgottenPass.newPass.NewPassViewModel
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeSuccessViewModel
import es.valrelor.juegosonce.mobile.features.scanner.ui.ScannerViewModel

/* Left out of the build (the imports of case 7, Compose foundation internals):
import eventbus.EventRelay
*/

/* Left out of the build (Chucker internals):
import exports.ExportSource
*/

import feed.FeedLoadLambda
import feed.FeedState
import feed.ResultLambda
import app.background.StateCollector

import feedflows.FeedLambda

/* Left out of the build (Compose foundation internals):
import flowbuilders.TransformLambda
*/

import flowops.StreamContext

import functions.TwoArgFunction

/* Left out of the build with case 20 (another version's consecutive-games load):
import app.sheet.ConsecutiveGamesState
*/
import gamestate.ErrorFallback

/* Left out of the build (Compose foundation internals):
import interactions.InteractionSet
*/

/* Left out of the build (Chucker internals):
import interception.Interception
*/

import intrinsics.SuspendMarker

/* Left out of the build (Compose foundation internals):
import lazygrid.GridState
*/

/* Left out of the build (Chucker internals):
import listing.ListViewModel
*/

import logging.Logger

import loginstate.LoginState

import navigator.RouteNavigator

import newpass.NewPassState

/* Left out of the build (Compose foundation internals):
import nodes.NodeLocals
*/

import passreset.CredentialPair

/* Left out of the build (Compose foundation internals):
import platform.CompositionLocals
*/
/* Left out of the build (Compose foundation internals):
import platform.ViewSettings
*/

/* Left out of the build with case 20 (another version's consecutive-games load):
import play.GameController
*/

/* Left out of the build with case 20 (another version's consecutive-games load):
import playstate.GameUiState
*/

/* Left out of the build (Compose ui internals):
import pointerinput.PointerInputNode
*/

import prefsedit.PutValueLambda

import prefsstore.PreferenceEdits

/* Left out of the build (Chucker internals):
import registry.RepositoryRegistry
*/

/* Left out of the build (Chucker internals):
import roomsupport.QueryLambda
*/
/* Left out of the build (Chucker internals):
import roomsupport.RoomExecution
*/
/* Left out of the build (Chucker internals):
import roomsupport.SqlQuery
*/
/* Left out of the build (Chucker internals):
import roomsupport.TransactionElement
*/

/* Left out of the build (Compose foundation internals):
import runtime.FrameLambda
*/
import runtime.Frames

/* Left out of the build (Compose foundation internals):
import scrollscope.ScrollingScope
*/

/* Left out of the build (Compose foundation internals):
import selection.SelectionTracker
*/

import session.SessionStore

import setup.Initializer

/* Left out of the build (Chucker internals):
import sharing.ShareIntents
*/

/* Left out of the build (Compose material internals):
import sheet.SheetController
*/

/* Left out of the build (Compose foundation internals):
import snapshots.SnapshotReader
*/

/* Left out of the build (Compose foundation internals):
import streamimpl.ChannelStream
*/
/* Left out of the build (kotlinx.coroutines internals):
import streamimpl.NoOpCollector
*/

/* Left out of the build (kotlinx.coroutines internals):
import streams.Stream
*/
/* Left out of the build (Compose foundation internals):
import streams.StreamDefaults
*/
import streams.StreamOps
import streams.WrappedStream

import support.Results

import app.dispatch.SuspendBlock

import app.text.ResourceText

/* Left out of the build (Compose foundation internals):
import textfield.SessionLambda
*/
/* Left out of the build (Compose foundation internals):
import textfield.TextFieldSession
*/

/* Left out of the build (Chucker internals):
import throwables.ThrowableRecord
*/

import timeouts.TimeoutSettings
import timeouts.TimeoutWatcher

import tracking.SessionTimer

/* Left out of the build (Chucker internals):
import transactionlist.ListScreenFragment
*/

/* Left out of the build (Compose animation internals):
import transitions.TransitionRunner
*/

import app.tasks.ViewModelCollector

import java.time.ZoneId
import f2.d
import f2.h
import f2.k
import f2.l

// One suspend lambda class shared by many call sites; caseIndex picks the body to run.
class MultiStateSuspendLambda : SuspendBlock, TwoArgFunction {
    /**
     * Picks the body run by invokeSuspend and the receiver type that create casts to. Values 0 to
     * 28 map one to one, and any other value falls through to the WebViewViewModel case.
     */
    @JvmField
    val caseIndex: Int

    @JvmField
    var receiver: Any? = null

    /**
     * This is the state-machine label. Before each suspending call it is set to the label to
     * resume at, and resuming with an unknown label throws. Case 13 never suspends, so there it
     * holds the target scroll index instead (see the GridState constructor).
     */
    @JvmField
    var resumeState: Int = 0

    /**
     * The arity-based constructor always yields case 6. create passes the first invoke argument in
     * as receiver, and case 6 treats that as its Scope.
     */
    constructor(arity: Int, completion: SuspendContinuation?) : super(arity, completion) {
        caseIndex = 6
    }

    /**
     * Each call builds a fresh instance with the same case and receiver, so the state and label of
     * one run never leak into another. Case 13 also copies resumeState, because that holds its
     * scroll index.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): SuspendContinuation { completion as SuspendContinuation
        when (caseIndex) {
/* Left out of the build (Compose foundation internals): case 0
            0 -> return MultiStateSuspendLambda(receiver as TimedCallbackNode?, completion, 0)
*/
/* Left out of the build (Compose foundation internals): case 1
            1 -> return MultiStateSuspendLambda(receiver as InteractionNode?, completion, 1)
*/
/* Left out of the build (Compose foundation internals): case 2
            2 -> return MultiStateSuspendLambda(receiver as RequestNode?, completion, 2)
*/
/* Left out of the build (Compose foundation internals): case 3
            3 -> return MultiStateSuspendLambda(receiver as MagnifierNode?, completion, 3)
*/
            4 -> return MultiStateSuspendLambda(receiver as FeedViewModel?, completion, 4)
            5 -> return MultiStateSuspendLambda(receiver as NavigationViewModel?, completion, 5)
            // Case 6 is the only case whose receiver comes from the invoke argument and not from
            // the captured object.
            6 -> {
                val lambda = MultiStateSuspendLambda(2, completion)
                lambda.receiver = value
                return lambda
            }
/* Left out of the build (Compose foundation internals): case 7, the mouse-wheel scrolling logic's wait for its first scroll event over its channel (CoroutineTask 9)
            7 -> return MultiStateSuspendLambda(receiver as EventRelay?, completion, 7)
*/
            8 -> return MultiStateSuspendLambda(receiver as RouteNavigator?, completion, 8)
            9 -> return MultiStateSuspendLambda(receiver as NewPassViewModel?, completion, 9)
            10 -> return MultiStateSuspendLambda(receiver as RechargeBalanceViewModel?, completion, 10)
            11 -> return MultiStateSuspendLambda(receiver as RechargeSuccessViewModel?, completion, 11)
            12 -> return MultiStateSuspendLambda(receiver as Initializer?, completion, 12)
/* Left out of the build (Compose foundation internals): case 13
            13 -> return MultiStateSuspendLambda(receiver as GridState?, resumeState, completion)
*/
/* Left out of the build (Chucker internals): case 14
            14 -> return MultiStateSuspendLambda(receiver as ThrowableRecord?, completion, 14)
*/
/* Left out of the build (Chucker internals): case 15
            15 -> return MultiStateSuspendLambda(receiver as HttpTransaction?, completion, 15)
*/
/* Left out of the build (Compose animation internals): case 16
            16 -> return MultiStateSuspendLambda(receiver as TransitionRunner?, completion, 16)
*/
/* Left out of the build (Compose material internals): case 17
            17 -> return MultiStateSuspendLambda(receiver as SheetController?, completion, 17)
*/
/* Left out of the build (Compose ui internals): case 18
            18 -> return MultiStateSuspendLambda(receiver as PointerInputNode?, completion, 18)
*/
            19 -> return MultiStateSuspendLambda(receiver as SessionTimer?, completion, 19)
/* Left out of the build with case 20 (another version's consecutive-games load):
            20 -> return MultiStateSuspendLambda(receiver as GameController?, completion, 20)
*/
/* Left out of the build (Compose foundation internals): case 21
            21 -> return MultiStateSuspendLambda(receiver as TextFieldSession?, completion, 21)
*/
/* Left out of the build (Compose foundation internals): case 22
            22 -> return MultiStateSuspendLambda(receiver as SelectionTracker?, completion, 22)
*/
/* Left out of the build (Compose foundation internals): case 23
            23 -> return MultiStateSuspendLambda(receiver as CarouselNode?, completion, 23)
*/
/* Left out of the build (Chucker internals): case 24
            24 -> return MultiStateSuspendLambda(receiver as ListScreenFragment?, completion, 24)
*/
            25 -> return MultiStateSuspendLambda(receiver as LoginViewModel?, completion, 25)
            26 -> return MultiStateSuspendLambda(receiver as ScannerViewModel?, completion, 26)
/* Left out of the build (kotlinx.coroutines internals): case 27
            27 -> return MultiStateSuspendLambda(receiver as Stream?, completion, 27)
*/
            28 -> return MultiStateSuspendLambda(receiver as TimeoutWatcher?, completion, 28)
            else -> return MultiStateSuspendLambda(receiver as WebViewViewModel?, completion, 29)
        }
    }

    /**
     * The invoke argument is only used by case 6. All other cases run against the receiver they
     * captured.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // The bodies for 3, 4 and 26, and the else case, only end by suspending or throwing.
            // invoke reports COROUTINE_SUSPENDED for them without waiting for a return value.
            3, 4, 26 -> {
                (create(p1 as Scope?, p2 as SuspendContinuation) as MultiStateSuspendLambda).invokeSuspend(Result.success(UnitValue.instance))
                return SuspendMarker.COROUTINE_SUSPENDED
            }
/* Left out of the build (Compose foundation internals): case 13
            // Case 13 runs to completion synchronously, so Unit is returned directly.
            13 -> {
                val lambda = create(p1 as ScrollingScope?, p2 as SuspendContinuation) as MultiStateSuspendLambda
                val unit = UnitValue.instance
                lambda.invokeSuspend(unit)
                return unit
            }
*/
            0, 1, 2, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 27, 28 ->
                return (create(p1 as Scope?, p2 as SuspendContinuation) as MultiStateSuspendLambda).invokeSuspend(Result.success(UnitValue.instance))
            else -> {
                (create(p1 as Scope?, p2 as SuspendContinuation) as MultiStateSuspendLambda).invokeSuspend(Result.success(UnitValue.instance))
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
    }

    public override fun invokeSuspend(resumed: Result<Any?>): Any? { val result: Any? = resumed.getOrThrow()
        val kind = caseIndex
        // This stays false unless case 10 finds an active "redsys" method that Availability
        // reports as unavailable.
        var redsysUnavailable = false
        // Default result for bodies that finish without suspending. A body replaces it with
        // COROUTINE_SUSPENDED when its awaited call suspends.
        var outcome: Any? = UnitValue.instance
        when (kind) {
/* Left out of the build (Compose foundation internals): case 0
            0 -> {
                val node = receiver as TimedCallbackNode
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // The delay length comes from the ViewSettings composition local at the time
                    // of the call. The callback fires only after that delay, and it is skipped if
                    // the callback is null by then.
                    val timeout = (NodeLocals.currentValueOf(node, CompositionLocals.viewSettings) as ViewSettings).timeoutMillis()
                    resumeState = 1
                    if (Coroutines.delay(timeout, this) === suspended) {
                        return suspended
                    }
                }
                val callback = node.callback
                if (callback != null) {
                    callback.invoke()
                }
                return outcome
            }
*/
/* Left out of the build (Compose foundation internals): case 1
            1 -> {
                val node = receiver as InteractionNode
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // These three holders are shared with the collector so it can keep state
                    // across interactions. The collect call does not return normally, so the body
                    // reports suspended.
                    val first = kotlin.jvm.internal.w_2()
                    val second = kotlin.jvm.internal.w_2()
                    val third = kotlin.jvm.internal.w_2()
                    val interactions = node.source.interactions()
                    val collector = InteractionCollector(first, second, third, node, 0)
                    resumeState = 1
                    interactions.collect(collector, this)
                    outcome = suspended
                }
                return outcome
            }
*/
/* Left out of the build (Compose foundation internals): case 2
            2 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val node = receiver as RequestNode
                    resumeState = 1
                    if (NodeRequests.request(node, null, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
*/
/* Left out of the build (Compose foundation internals): case 3
            3 -> {
                val node = receiver as MagnifierNode
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                // The do/while(false) only lets a resume at label 1 skip straight to the frame
                // loop. Labels 0 and 2 first wait for an update signal.
                resume@ do {
                    if (state != 0) {
                        if (state == 1) {
                            Results.throwOnFailure(result)
                            break@resume
                        }
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Resuming at label 2 means a frame arrived, so the magnifier is refreshed
                        // before it waits for the next signal.
                        Results.throwOnFailure(result)
                        val handle = node.magnifier
                        if (handle != null) {
                            (handle.view as Magnifier).update()
                        }
                    } else {
                        Results.throwOnFailure(result)
                    }
                    val signals = node.updateSignals
                    if (signals != null) {
                        resumeState = 1
                        if (signals.receive(this) === suspended) {
                            return suspended
                        }
                    }
                } while (false)
                // The loop alternates between two steps while a magnifier exists: wait for a frame
                // and update it, then wait for an update signal. Any suspension breaks out and
                // reports suspended, and the label tells the resume which step was pending.
                while (true) {
                    if (node.magnifier != null) {
                        val action = FrameAction(2)
                        resumeState = 2
                        if (Frames.clockOf(context).awaitFrame(FrameLambda(0, action), this) === suspended) {
                            break
                        }
                        val handle = node.magnifier
                        if (handle != null) {
                            (handle.view as Magnifier).update()
                        }
                    }
                    val signals = node.updateSignals
                    if (signals != null) {
                        resumeState = 1
                        if (signals.receive(this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
*/
            4 -> {
                val viewModel = receiver as FeedViewModel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 means the events collect returned. That is not expected for this
                        // stream, so the resume is treated as a failure.
                        throw Failures.unexpectedResume(result)
                    }
                    Results.throwOnFailure(result)
                    loaded = result
                } else {
                    Results.throwOnFailure(result)
                    // The state is marked as loading before the stored flag is read, so the UI
                    // shows progress during the read.
                    viewModel.setState(FeedState.copyOf(viewModel.currentState(), true, null, null, null, null, null, null, false, false, null, 2046))
                    val repository = viewModel.configRepository as RechargeRepository
                    val data = repository.dataStore(repository.context).data
                    val fallback = ErrorFallback(3, null)
                    val guarded = WrappedStream(data, fallback)
                    val key = SessionRepository.feedKey
                    val keyed = KeyedStream(guarded, key, 21)
                    val mapped = MappedStream(keyed, 19)
                    resumeState = 1
                    // Takes one value from the data store stream, guarded by the fallback and
                    // mapped to a Boolean. The cast that follows relies on that value not being
                    // null.
                    loaded = StreamOps.first(mapped, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val enabled = loaded as Boolean
                val source = viewModel.feedSource
                val lambda = FeedLambda(source, null, 27)
                val stream = StreamContext.onDispatcher(CartRepository(lambda), source.dispatcher)
                // The feed load is launched on the background pool and is not awaited, so the body
                // goes on to collect app events at the same time.
                Coroutines.launch(viewModel.viewModelScope, Dispatchers.IO, FeedLoadLambda(stream, null, viewModel, enabled), 2)
                val events = viewModel.appEvents.events
                val collector = StateCollector(viewModel, 0)
                resumeState = 2
                // This collect is expected to run for the life of the scope. Label 2 is set first,
                // so any return lands on the throwing branch.
                events.collect(collector, this)
                return suspended
            }
            5 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val store = (receiver as NavigationViewModel).navigationStore
                    resumeState = 1
                    val repository = store.repository as RechargeRepository
                    val value: Any = 109
                    val dataStore = repository.dataStore(repository.context)
                    val key = SessionRepository.navigationKey
                    // Writes the value 109 under the navigation key through a data store edit. The
                    // body only waits for that write to finish.
                    var edited = PreferenceEdits.edit(dataStore, PutValueLambda(key, value, null, 13), this)
                    if (edited !== suspended) {
                        edited = outcome
                    }
                    if ((if (edited !== suspended) outcome else edited) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
/* Left out of the build (Compose foundation internals): case 6
            6 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                val scope: Scope
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The scope is read back from receiver on resume, because it was saved there
                    // before suspending.
                    scope = receiver as Scope
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    scope = receiver as Scope
                }
                // Awaits one frame per pass for as long as the scope's context is active. When the
                // scope is cancelled the loop ends and returns Unit.
                while (Coroutines.isActive(scope.scopeContext())) {
                    val action = FrameAction(2)
                    receiver = scope
                    resumeState = 1
                    if (Frames.clockOf(context).awaitFrame(action, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
*/
/* Left out of the build (Compose foundation internals): case 7, the mouse-wheel scrolling logic's wait for its first scroll event over its channel (CoroutineTask 9)
            7 -> {
                var value: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                    value = result
                } else {
                    Results.throwOnFailure(result)
                    val channel = (receiver as EventRelay).channel as SignalChannel?
                    resumeState = 1
                    // Runs a child scope over the relay's channel. Its result, or
                    // COROUTINE_SUSPENDED, is passed back as the body's result.
                    val scoped = Coroutines.scope(TaskLambda(channel, null, 9), this)
                    if (scoped !== value) {
                        value = scoped
                    }
                }
                return value
            }
*/
            8 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    resumeState = 1
                    // Waits 400 ms before navigating, so navigation happens after the current
                    // frame and transition have settled.
                    if (Coroutines.delay(400L, this) === suspended) {
                        return suspended
                    }
                }
                RouteNavigator.navigate(receiver as RouteNavigator?, "mi_perfil?reusable_key=true", null, 6)
                return outcome
            }
            9 -> {
                val viewModel = receiver as NewPassViewModel
                val uiState = viewModel.uiState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                    loaded = result
                } else {
                    Results.throwOnFailure(result)
                    val pending = (viewModel.repository.store as SessionStore).pendingCredentials
                    resumeState = 1
                    // Only the first pending credential pair is read. Both parts must be non-empty
                    // for the pair to be put into the state; otherwise the other copy sets the
                    // state with no pair.
                    loaded = StreamOps.first(pending, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val pendingApiKey = loaded as CredentialPair
                if (pendingApiKey.first.length > 0 && pendingApiKey.second.length > 0) {
                    // The compare-and-set loop re-reads and retries when another writer changed
                    // the state in the meantime, so no concurrent update is lost.
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current,
                            NewPassState.copyOf(current as NewPassState, false, false, false, false, false, false, false, false, null, null, null,
                            null, false, pendingApiKey, 65534)))
                } else {
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current,
                            NewPassState.copyOf(current as NewPassState, false, false, false, false, false, false, false, false, null,
                            null, null, null, true, null, 122878)))
                }
                return outcome
            }
            10 -> {
                val viewModel = receiver as RechargeBalanceViewModel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                    loaded = result
                } else {
                    Results.throwOnFailure(result)
                    val configRepository = viewModel.configRepository
                    resumeState = 1
                    loaded = (configRepository as RechargeRepository).appConfig(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val model = loaded as AppConfigModel
                val paymentMethods = model.paymentMethods
                val paypalUnavailable: Boolean
                // With no payment list, or no "paypal" entry, PayPal counts as available. Only the
                // first entry of each type is checked.
                if (paymentMethods != null) {
                    val method: PaymentMethod? = paymentMethods.firstOrNull { it.type == "paypal" }
                    if (method != null) {
                        paypalUnavailable = Availability.isUnavailable(method.active, method.startDate, method.endDate, method.schedule)
                    } else {
                        paypalUnavailable = false
                    }
                } else {
                    paypalUnavailable = false
                }
                if (paymentMethods != null) {
                    val method: PaymentMethod? = paymentMethods.firstOrNull { it.type == "redsys" }
                    if (method != null) {
                        redsysUnavailable = Availability.isUnavailable(method.active, method.startDate, method.endDate, method.schedule)
                    }
                }
                // The availability is worked out before the load is launched, and the launched
                // load receives it. The load is not awaited.
                val availability = PaymentAvailability(paypalUnavailable, redsysUnavailable)
                val source = viewModel.rechargeSource
                val lambda = TaskLambda(source, null, 14)
                val stream = StreamContext.onDispatcher(CartRepository(lambda), source.dispatcher)
                Coroutines.launch(viewModel.viewModelScope, Dispatchers.IO, LoadLambda(stream, null, viewModel, availability), 2)
                return outcome
            }
            11 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val viewModel = receiver as RechargeSuccessViewModel
                    val balance = viewModel.balanceSource.balance
                    val lambda = ResultLambda(viewModel, null, 18)
                    resumeState = 1
                    // collectLatest cancels the block still running for an older balance when a
                    // new one arrives.
                    if (StreamOps.collectLatest(balance, lambda, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            12 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val initializer = receiver as Initializer
                    resumeState = 1
                    if (initializer.initialize(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
/* Left out of the build (Compose foundation internals): case 13
            13 -> {
                // There is no suspension point here. The body runs once in a single pass and
                // returns Unit.
                Results.throwOnFailure(result)
                val gridState = receiver as GridState
                val index = resumeState
                val position = gridState.scrollPosition
                // Prefetch work is dropped only if the position really changes. Jumping to the
                // current index at offset 0 keeps it.
                if (position.index.current() != index || position.offset.current() != 0) {
                    val prefetch = gridState.prefetchState
                    prefetch.d()
                    prefetch.b = null
                }
                // The offset is always reset to 0. Clearing lastKey keeps the old item key from
                // moving the position back on the next measure.
                position.update(index, 0)
                position.lastKey = null
                val remeasurement = gridState.remeasurement
                // A remeasure is forced only when a remeasurement handle exists. Without one, the
                // new position applies on the next layout pass.
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
                return outcome
            }
*/
/* Left out of the build (Chucker internals): case 14
            14 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Fails fast with a clear message if the repository registry was never set up.
                    // The insert cannot run without it.
                    val repository = RepositoryRegistry.throwables
                    if (repository == null) {
                        throw IllegalStateException("You can't access the throwable repository if you don't initialize it!")
                    }
                    val throwable = receiver as ThrowableRecord
                    resumeState = 1
                    val dao = repository.database.k()
                    val executed = RoomExecution.execute(dao.database as ChuckerDatabase, InsertTask(1, dao, throwable), this)
                    if ((if (executed !== suspended) outcome else executed) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
*/
/* Left out of the build (Chucker internals): case 15
            15 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Same precondition as the throwable insert: the transactions repository must
                    // be set up before an insert is attempted.
                    val repository = RepositoryRegistry.transactions
                    if (repository == null) {
                        throw IllegalStateException("You can't access the transaction repository if you don't initialize it!")
                    }
                    val transaction = receiver as HttpTransaction
                    resumeState = 1
                    if (repository.insert(transaction, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
*/
/* Left out of the build (Compose animation internals): case 16
            16 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val runner = receiver as TransitionRunner
                    resumeState = 1
                    if (runner.start(null, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
*/
/* Left out of the build (Compose material internals): case 17
            17 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val animated = (receiver as SheetController).offset as Animated?
                    val target: Float = 0.0f
                    val spec = Animations.springOf(1, 0.5f)
                    resumeState = 1
                    if (Animations.animate(animated, target, spec, true, null, this, 8) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
*/
/* Left out of the build (Compose ui internals): case 18
            18 -> {
                val node = receiver as PointerInputNode
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    // Both labels 1 and 2 are accepted on resume. Only 2 is ever set in this body.
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val handler: PointerInputEventHandler = node.handler
                    resumeState = 2
                    if (handler.invoke(node, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
*/
            19 -> {
                val tracker = (receiver as SessionTimer).tracker
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // The timestamp is taken before the refresh, and its write is launched in the
                    // repository's scope without being awaited. The refresh does not wait for it.
                    val now = System.currentTimeMillis()
                    val repository = tracker.repository as RechargeRepository
                    Coroutines.launch(repository.scope, null, TimestampLambda(repository, now, null, 1), 3)
                    resumeState = 1
                    if (tracker.refresh(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
/* Left out of the build (another version's case 20, a consecutive-games load: constructed nowhere in the tree; names play.GameController and a 28-field playstate.GameUiState, which stand nowhere in the tree):
            20 -> {
                val controller = receiver as GameController
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                // Label 2 means load has already finished, so only the state reset remains. Label
                // 1 still has load to run after the 500 ms delay.
                resume@ do {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            Results.throwOnFailure(result)
                            break@resume
                        }
                        Results.throwOnFailure(result)
                    } else {
                        Results.throwOnFailure(result)
                        resumeState = 1
                        if (Coroutines.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    val games: ConsecutiveGamesState = controller.consecutiveGames
                    resumeState = 2
                    if (games.load(this) === suspended) {
                        return suspended
                    }
                } while (false)
                val uiState = controller.screen.state
                // Resets the game UI state after the consecutive-games load, retrying the
                // compare-and-set if another writer got in first.
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(current,
                        GameUiState.copyOf(current as GameUiState, 0, 0, false, null, false, false, 0, false, false, false, false,
                        false, null, false, false, false, false, false, false, false, false, false, null, false,
                        false, null, 268419071)))
                return outcome
            }
*/
/* Left out of the build (Compose foundation internals): case 21
            21 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val session = receiver as TextFieldSession
                    resumeState = 1
                    val scoped = Coroutines.scope(SessionLambda(session, null, 0), this)
                    if ((if (scoped !== suspended) outcome else scoped) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
*/
/* Left out of the build (Compose foundation internals): case 22
            22 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val tracker = receiver as SelectionTracker
                    resumeState = 1
                    val interactions = InteractionSet()
                    tracker.source.interactions().collect(MergedCollector(8, interactions, tracker), this)
                    outcome = suspended
                }
                return outcome
            }
*/
/* Left out of the build (Compose foundation internals): case 23
            23 -> {
                val node = receiver as CarouselNode
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Snapshot changes feed a channel-backed stream with SUSPEND overflow, so a
                    // slow page collector holds back the producer and no values are dropped.
                    val snapshots = Frames.snapshotStream(SnapshotReader(node, 8))
                    val mapper = MapLambda(node, null, 29)
                    val concurrency = StreamDefaults.concurrency
                    val transform = TransformLambda(mapper, null)
                    val overflow = Overflow.SUSPEND
                    val emptyContext = EmptyContext.instance
                    val stream = ChannelStream(transform, snapshots, emptyContext, -2, overflow)
                    val collector = PageCollector(node)
                    resumeState = 1
                    if (stream.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
*/
/* Left out of the build (Chucker internals): case 24
            24 -> {
                val fragment = receiver as ListScreenFragment
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                var shared: Any? = null
                export@ do {
                    val loaded: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            Results.throwOnFailure(result)
                            shared = result
                            break@export
                        }
                        Results.throwOnFailure(result)
                        loaded = result
                    } else {
                        Results.throwOnFailure(result)
                        // Reading the view model before the registry check means the lookup
                        // happens even when the repository is missing and the method then throws.
                        val viewModel = fragment.viewModel.value as ListViewModel
                        resumeState = 1
                        val repository = RepositoryRegistry.transactions
                        if (repository == null) {
                            throw IllegalStateException("You can't access the transaction repository if you don't initialize it!")
                        }
                        val dao = repository.database.l()
                        val query = SqlQuery.acquire(0, "SELECT * FROM transactions")
                        val signal = CancellationSignal()
                        val database = dao.database as ChuckerDatabase
                        val task = QueryTask(dao, query, 1)
                        // Runs inline inside an open transaction, otherwise on the database's query dispatcher.
                        if (database.h() && database.d.K().k()) {
                            loaded = task.call()
                        } else {
                            // Outside a transaction, a transaction element in the context is
                            // rejected by throwing.
                            if (context.get(TransactionElement.key) != null) {
                                throw ClassCastException()
                            }
                            val fieldMap = database.backingFieldMap
                            var dispatcher: Any? = fieldMap["QueryDispatcher"]
                            if (dispatcher == null) {
                                val executor = database.queryExecutor
                                dispatcher = ExecutorDispatcher(executor)
                                fieldMap["QueryDispatcher"] = dispatcher
                            }
                            val queryDispatcher = dispatcher as Dispatcher
                            // The waiter resumes this body with the query result. Cancelling it
                            // cancels the launched job and the cancellation signal, so the query
                            // stops too.
                            val waiter = CancellableWaiter(1, Interception.intercepted(this))
                            waiter.initCancellation()
                            val lambda = QueryLambda(waiter, null, queryDispatcher, task, signal, 0)
                            val job = Coroutines.launch(AppScope.instance, queryDispatcher, lambda, 2)
                            waiter.onCancel(QueryCancellation(job, task, signal))
                            loaded = waiter.awaitResult()
                        }
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    val transactions = loaded as List<*>?
                    if (transactions == null || transactions.isEmpty()) {
                        Toast.makeText(fragment.requireContext(), R.string.chucker_export_empty_text, Toast.LENGTH_SHORT).show()
                        return outcome
                    }
                    val source = ExportSource(transactions, 4)
                    val activity = fragment.requireActivity()
                    val title = fragment.getString(R.string.chucker_share_all_transactions_title)
                    val subject = fragment.getString(R.string.chucker_share_all_transactions_subject)
                    // Label 2 is set before the share intent is built, so a resume takes the built
                    // intent straight from result.
                    resumeState = 2
                    shared = ShareIntents.create(source, activity, "transactions.txt", title, subject, "transactions", this)
                    if (shared === suspended) {
                        return suspended
                    }
                } while (false)
                val intent = shared as Intent?
                if (intent != null) {
                    fragment.startActivity(intent)
                }
                return outcome
            }
*/
            25 -> {
                val viewModel = receiver as LoginViewModel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                    loaded = result
                } else {
                    Results.throwOnFailure(result)
                    val configRepository = viewModel.configRepository
                    resumeState = 1
                    loaded = (configRepository as RechargeRepository).appConfig(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val model = loaded as AppConfigModel
                val zone: ZoneId = Availability.zone
                val login: Login? = model.login
                // A missing login entry counts as available. The maintenance message is shown only
                // when Availability reports the login as unavailable.
                if (if (login == null) false else Availability.isUnavailable(login.active, login.startDate, login.endDate, login.schedule)) {
                    val uiState = viewModel.uiState
                    do {
                        val current = uiState.value
                        val args = arrayOf<Any?>()
                    } while (!uiState.compareAndSet(current,
                            LoginState.copyOf(current as LoginState, false, ResourceText(R.string.maintenance_message, args), false, null, null,
                            false, false, false, false, false, null, null, null, null, false, false, false, 523260)))
                }
                return outcome
            }
            26 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resuming at label 1 means the events collect returned, which is treated as a
                    // failure because this collect is expected to run for the life of the scope.
                    throw Failures.unexpectedResume(result)
                }
                Results.throwOnFailure(result)
                val viewModel = receiver as ScannerViewModel
                val events = viewModel.appEvents.events
                val collector = ViewModelCollector(viewModel, 0)
                resumeState = 1
                events.collect(collector, this)
                return suspended
            }
/* Left out of the build (kotlinx.coroutines internals): case 27
            27 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val stream = receiver as Stream
                    resumeState = 1
                    // Collects the stream only for its side effects and discards each value. The
                    // body finishes when the stream completes.
                    val collected = stream.collect(NoOpCollector.instance, this)
                    if ((if (collected !== suspended) outcome else collected) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
*/
            28 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val timeout = TimeoutSettings.timeout
                    resumeState = 1
                    // After the configured timeout, "TIME_OUT" is reported to the watcher's
                    // callback exactly once.
                    if (Coroutines.delayFor(timeout, this) === suspended) {
                        return suspended
                    }
                }
                Logger.instance.debug("-----timeout------")
                (receiver as TimeoutWatcher).onResult.invoke("TIME_OUT")
                return outcome
            }
            else -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val viewModel = receiver as WebViewViewModel
                    val webEvents = viewModel.appEvents.webEvents
                    val collector = StateCollector(viewModel, 15)
                    resumeState = 1
                    // The web events collect is expected not to return. If it does, with or
                    // without a resume, the body throws.
                    if (webEvents.upstream.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                throw androidx.datastore.preferences.protobuf.i1_2(0)
            }
        }
    }

/* Left out of the build (Compose foundation internals): case 13
    /**
     * This is the only constructor for case 13. The index is stored in resumeState, so
     * invokeSuspend reads it as data and not as a resume label.
     */
    constructor(state: GridState?, index: Int, completion: SuspendContinuation?) : super(2, completion) {
        caseIndex = 13
        receiver = state
        resumeState = index
    }
*/

    /**
     * The general constructor used by create, with arity 2 and the caller's case and receiver.
     */
    constructor(receiver: Any?, completion: SuspendContinuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }
}
