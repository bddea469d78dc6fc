package app.tasks

/* Left out of the build (Compose foundation/material and kotlinx.coroutines internals): imports of kinds 0, 4, 8 and 13 only
import app.dispatch.CoroutineTask
*/
import me.onebone.toolbar.CollapsingToolbarState as FeedRepository
import app.balance.ConfigResult
import app.balance.ConfigSuccess
import app.balance.RequestFailureResult
import app.callbacks3.ConsentSettingsCoroutine
import app.coroutines3.CalvoroLoader
import app.login.effects.LoginDataJob
import app.recharge.ui.RechargeBalanceUpdate
import app.ui.compose.SwitchingSuspendLambda
import app.appconfig.ApiContext
/* Left out of the build (Compose foundation/material and kotlinx.coroutines internals): imports of kinds 0, 4, 8 and 13 only
import app.sheet.ColorProvider
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
*/
import androidx.compose.foundation.interaction.FocusInteraction
/* Left out of the build (Compose foundation/material and kotlinx.coroutines internals): imports of kinds 0, 4, 8 and 13 only
import androidx.compose.foundation.interaction.HoverInteraction
*/
import androidx.compose.foundation.interaction.Interaction
/* Left out of the build (Compose foundation/material and kotlinx.coroutines internals): imports of kinds 0, 4, 8 and 13 only
import androidx.compose.foundation.interaction.PressInteraction
*/
import androidx.compose.runtime.MutableState
/* Left out of the build (Compose foundation/material and kotlinx.coroutines internals): imports of kinds 0, 4, 8 and 13 only
import androidx.compose.ui.geometry.Offset
*/
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import es.valrelor.juegosonce.mobile.features.lotery.domain.GameTimeRangeList
import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import es.valrelor.juegosonce.mobile.features.results.ui.ResultsViewModelOld
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
/* Left out of the build (Compose foundation/material and kotlinx.coroutines internals): imports of kinds 0, 4, 8 and 13 only
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
*/
import kotlinx.coroutines.withContext
import annotation.Annotations
import config.JsonOptions
import mapper.JsonMapper

/**
 * One collector class serves many flows; kind picks the branch in emit, and target and sink are
 * cast to whatever that branch expects. A kind paired with the wrong argument types fails with a
 * ClassCastException on the first emitted value, not at construction.
 */
class ViewModelCollector(val kind: Int, val target: Any?, val sink: Any?) : FlowCollector<Any?> {

    /**
     * Kind 7: target is the view model and sink is the success callback.
     */
    constructor(old: ResultsViewModelOld, onSuccess: Function1<*, *>) : this(7, old, onSuccess)

    /**
     * Kind 10 puts the success callback in target and the shared model in sink, the reverse of
     * kind 7's order.
     */
    constructor(onSuccess: Function1<*, *>, shared: ResultsViewModelShared) : this(10, onSuccess, shared)

    /**
     * Kind 9: target handles success and sink handles failure.
     */
    constructor(onSuccess: Function1<*, *>, onFailure: Function1<*, *>) : this(9, onSuccess, onFailure)

    /**
     * Kind 14: target is the downstream collector and sink is the per-value action.
     */
    constructor(downstream: FlowCollector<*>, action: Function2<*, *, *>) : this(14, downstream, action)

    // Emits START once, as soon as there is at least one subscriber.
    suspend fun emitStart(count: Int) {
        // A count of zero or less never sends START and never sets the flag, so a later positive
        // count can still send it.
        if (count > 0) {
            val flag = target as Ref.BooleanRef
            if (!flag.element) {
                // The flag is set before the suspending emit, so a repeated positive count that
                // arrives while START is being delivered does not send it twice.
                flag.element = true
                val collector = sink as FlowCollector<Any?>
                collector.emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            /* Left out of the build (Compose foundation internals): kind 0 animates an Animatable offset towards each new vertical position, or snaps to it.
            0 -> {
                // Offset packs both coordinates into one Long. The low 32 bits taken by toInt()
                // hold the coordinate compared below.
                val newValue = (value as Offset).packedValue
                val animation = target as Animatable<Offset, *>
                val current = animation.value.packedValue
                // Animate only when both offsets are specified and the vertical position changes; otherwise snap.
                if ((current and 0x7fffffff7fffffffL) != 9205357640488583168L && (newValue and 0x7fffffff7fffffffL) != 9205357640488583168L && Float.fromBits(current.toInt()) != Float.fromBits(newValue.toInt())) {
                    (sink as CoroutineScope).launch(block = OffsetAnimationAction(animation, newValue, null, 0))
                } else {
                    // The snap path also covers an unspecified offset, so the animation is never
                    // started from or towards one.
                    animation.snapTo(Offset(newValue))
                }
            }
            */
            1 -> {
                val booleanValue = value as Boolean
                val model = target as FeedViewModel
                if (booleanValue) {
                    val h = (sink as FeedRepository).maxHeight.intValue()
                    // The height is read from the repository each time true arrives; false clears
                    // the limit back to null.
                    model.setUiState(model.getUiState().copy(maxUiHeight = h))
                } else {
                    model.setUiState(model.getUiState().copy(maxUiHeight = null))
                }
            }
            2 -> {
                val booleanValue = value as Boolean
                val model = target as VelnolioViewModel
                if (booleanValue) {
                    // The repository is read from the ref at emit time, so whatever the ref holds
                    // then is used, not the value at construction.
                    val h = ((sink as Ref.ObjectRef<*>).element as FeedRepository).maxHeight.intValue()
                    model.setUiState(model.getUiState().copy(maxUiHeight = h))
                } else {
                    model.setUiState(model.getUiState().copy(maxUiHeight = null))
                }
            }
            3 -> {
                val event = value as Interaction
                val list = target as ArrayList<Interaction>
                if (event is FocusInteraction.Focus) {
                    list.add(event)
                } else if (event is FocusInteraction.Unfocus) {
                    // Unfocus removes the Focus it refers to. An Unfocus whose Focus was never
                    // added leaves the list unchanged.
                    list.remove(event.focus)
                }
                (sink as MutableState<Boolean>).value = !list.isEmpty()
            }
            /* Left out of the build (Compose material internals): kind 4 is the ripple's state layer following hover, focus and drag interactions.
            4 -> {
                val event = value as Interaction
                val host = target as InteractionHost
                // Press events never go through the state layer. They are handled directly when
                // the host is ready, otherwise queued in pendingPresses.
                if (event !is PressInteraction) {
                    val scope = sink as CoroutineScope
                    var e = host.state
                    // The delegate is created lazily on the first non-press interaction.
                    // invalidate is called before it is stored on the host.
                    if (e == null) {
                        val bounded = host.bounded
                        val provider = host.colorsProvider
                        val delegate = InteractionSourceState()
                        delegate.bounded = bounded
                        delegate.colorsProvider = provider
                        delegate.alpha = Animatable(0.0f)
                        delegate.interactions = ArrayList<Interaction>()
                        StateSnapshotKt.invalidate(host)
                        host.state = delegate
                        e = delegate
                    }
                    val list = e.interactions as ArrayList<Interaction>
                    when (event) {
                        is HoverInteraction.Enter -> list.add(event)
                        is HoverInteraction.Exit -> list.remove(event.enter)
                        is FocusInteraction.Focus -> list.add(event)
                        is FocusInteraction.Unfocus -> list.remove(event.focus)
                        is DragInteraction.Start -> list.add(event)
                        is DragInteraction.Stop -> list.remove(event.start)
                        is DragInteraction.Cancel -> list.remove(event.start)
                        else -> return
                    }
                    // The most recent active interaction drives the state layer.
                    val acquire = list.lastOrNull()
                    // Animations start only when the topmost interaction changes. Repeated events
                    // that leave the same last element start none.
                    if (acquire != e.current) {
                        if (acquire != null) {
                            val colors = (e.colorsProvider as ColorProvider).invoke() as InteractionColors
                            val component = when (acquire) {
                                is HoverInteraction.Enter -> colors.hoveredAlpha
                                is FocusInteraction.Focus -> colors.focusedAlpha
                                is DragInteraction.Start -> colors.draggedAlpha
                                else -> 0f
                            }
                            val indication = when {
                                acquire is HoverInteraction.Enter -> DefaultIndication.defaultSpec
                                acquire is FocusInteraction.Focus -> {
                                    val c = AnimationTimings.easing
                                    TweenSpec<Float>(45, easing = c)
                                }
                                acquire is DragInteraction.Start -> {
                                    val c = AnimationTimings.easing
                                    TweenSpec<Float>(45, easing = c)
                                }
                                else -> DefaultIndication.defaultSpec
                            }
                            // Entering a state animates the alpha towards that state's value;
                            // focus and drag use a 45 ms tween, other states use the default spec.
                            scope.launch(block = RippleAnimationAction(e, component, indication, null))
                        } else {
                            // With the list empty, the exit animation is chosen from the previous
                            // interaction. Only a drag end uses a 150 ms tween.
                            val previous = e.current as Interaction?
                            val spec = when (previous) {
                                is HoverInteraction.Enter -> DefaultIndication.defaultSpec
                                is FocusInteraction.Focus -> DefaultIndication.defaultSpec
                                is DragInteraction.Start -> {
                                    val c = AnimationTimings.easing
                                    TweenSpec<Float>(150, easing = c)
                                }
                                else -> DefaultIndication.defaultSpec
                            }
                            scope.launch(block = CoroutineTask(e, spec, null, 21))
                        }
                        // current is updated right after launching, without waiting for the
                        // animation, so the next event compares against the new top.
                        e.current = acquire
                    }
                } else if (host.ready) {
                    host.handlePress(event)
                } else {
                    host.pendingPresses.add(event)
                }
            }
            */
            5 -> {
                val m = value as ConfigResult
                val model = target as RechargeBalanceViewModel
                if (m is ConfigSuccess) {
                    val c = sink as ApiContext
                    // Results other than ConfigSuccess and RequestFailureResult are ignored. Both
                    // handlers run on Dispatchers.Main.
                    withContext(Dispatchers.Main, SwitchingSuspendLambda(m, null, model, c, 11))
                } else if (m is RequestFailureResult) {
                    withContext(Dispatchers.Main, RechargeBalanceUpdate(m, null, model, 1))
                }
            }
            6 -> {
                // The sink list is the fallback. It is emitted when the string is null, when
                // parsing throws, or when parsing yields null.
                var list = sink as GameTimeRangeList
                val s = value as String?
                if (s != null) {
                    try {
                        val options = JsonOptions(1, false)
                        list = JsonMapper(options).adapter(GameTimeRangeList::class.java, Annotations.NONE, null).fromJson(s) as GameTimeRangeList? ?: list
                    } catch (e: Exception) {
                        // A parse failure is only printed. The fallback list is still emitted
                        // downstream.
                        e.printStackTrace()
                    }
                }
                (target as FlowCollector<Any?>).emit(list)
            }
            7 -> {
                val m = value as ConfigResult
                val old = target as ResultsViewModelOld
                if (m is ConfigSuccess) {
                    val m1 = sink as Function1<*, *>
                    withContext(Dispatchers.Main, SwitchingSuspendLambda(m, null, old, m1))
                } else if (m is RequestFailureResult) {
                    withContext(Dispatchers.Main, ConsentSettingsCoroutine(m, null, old, 8))
                }
            }
            /* Left out of the build (Compose foundation internals): kind 8 keeps an interaction set and its focus/hover/press mask.
            8 -> {
                val event = value as Interaction
                val mapper = sink as FilterMapper
                val set = target as InteractionSet
                when (event) {
                    is HoverInteraction.Enter -> set.add(event)
                    is FocusInteraction.Focus -> set.add(event)
                    is PressInteraction.Press -> set.add(event)
                    is HoverInteraction.Exit -> set.remove(event.enter)
                    is FocusInteraction.Unfocus -> set.remove(event.focus)
                    is PressInteraction.Release -> set.remove(event.press)
                    is PressInteraction.Cancel -> set.remove(event.press)
                }
                // The mask is rebuilt from the whole set on every event, not adjusted per event.
                // Focus sets bit 1, hover bit 2 and press bit 4; for example, hovered and pressed
                // together give 6.
                val items = set.content
                val count = set.size
                var mask = 0
                for (index in 0 until count) {
                    when (items[index] as Interaction) {
                        is HoverInteraction.Enter -> mask = mask or 2
                        is FocusInteraction.Focus -> mask = mask or 1
                        is PressInteraction.Press -> mask = mask or 4
                    }
                }
                // An empty set stores 0.
                mapper.flags.set(mask)
            }
            */
            9 -> {
                val m = value as ConfigResult
                // Other ConfigResult types are dropped without a call.
                if (m is ConfigSuccess) {
                    val m1 = target as Function1<*, *>
                    withContext(Dispatchers.Main, CalvoroLoader(m, null, m1, 0))
                } else if (m is RequestFailureResult) {
                    val m1 = sink as Function1<*, *>
                    withContext(Dispatchers.Main, CalvoroLoader(m, null, m1, 1))
                }
            }
            10 -> {
                val m = value as ConfigResult
                if (m is ConfigSuccess) {
                    val m1 = target as Function1<*, *>
                    withContext(Dispatchers.Main, CalvoroLoader(m, null, m1, 2))
                } else if (m is RequestFailureResult) {
                    val shared = sink as ResultsViewModelShared
                    withContext(Dispatchers.Main, ConsentSettingsCoroutine(m, null, shared, 13))
                }
            }
            11 -> {
                val m = value as ConfigResult
                val model = target as LoginViewModel
                if (m is ConfigSuccess) {
                    val s = sink as String
                    withContext(Dispatchers.Main, SwitchingSuspendLambda(m, null, model, s, 25))
                } else if (m is RequestFailureResult) {
                    withContext(Dispatchers.Main, LoginDataJob(m, null, model, 2) as suspend CoroutineScope.() -> Any?)
                }
            }
            12 -> {
                // Skips the first value, forwards the rest.
                val counter = target as Ref.IntRef
                val count = counter.element
                // The counter only advances while it is below 1, so it stops at 1 and does not
                // overflow on long flows.
                if (count >= 1) {
                    (sink as FlowCollector<Any?>).emit(value)
                } else {
                    counter.element = count + 1
                }
            }
            /* Left out of the build (kotlinx.coroutines internals): kind 13 is Flow.first's collector (it throws the internal AbortFlowException).
            13 -> {
                // Stores the first value that matches and aborts the collection.
                val predicate = target as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (sink as Ref.ObjectRef<Any?>).element = value
                    // The abort carries this collector so the collecting code can tell its own
                    // abort apart. Values after the first match are never checked.
                    throw AbortFlowException(this)
                }
            }
            */
            14 -> {
                // Runs the action for each value, then forwards the value unchanged.
                val target2 = target as FlowCollector<Any?>
                val transform = sink as suspend (Any?) -> Unit
                // The action finishes before the value is forwarded. If it throws, the value is
                // not emitted downstream.
                transform(value)
                target2.emit(value)
            }
            // The value must be a Number, and it is truncated to Int.
            15 -> emitStart((value as Number).toInt())
            else -> {
                // Every kind without its own branch ends up here, so an unknown kind is treated as
                // a Boolean with a LotteryViewModel target.
                val booleanValue = value as Boolean
                val model = target as LotteryViewModel
                if (booleanValue) {
                    val h = (sink as FeedRepository).maxHeight.intValue()
                    model.setUiState(model.getUiState().copy(maxUiHeight = h))
                } else {
                    model.setUiState(model.getUiState().copy(maxUiHeight = null))
                }
            }
        }
    }
}
