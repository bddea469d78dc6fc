/*
 * Runs one of 30 small bodies picked by the integer case index; each body casts the call argument
 * and the two values captured at construction to the types it needs and then acts on them. The
 * bodies cover Compose composition and lifecycle binding, placing layout children, navigation
 * options and navigator calls, effect setup that returns disposal objects, login UI state updates,
 * clicks on annotated text, and lookups of nested, generated and enum entry classes for a
 * reflection-based Java class resolver. No state is shared between calls apart from the two fixed
 * captures. The same instance can be invoked many times, and each call depends only on its
 * argument and the captures.
 */
package platform

import navigation.*
import android.view.View
import android.view.ViewTreeObserver

import androidx.concurrent.futures.k_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.usercentrics.sdk.services.tcf.interfaces.IdAndName
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod

import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import es.valrelor.juegosonce.mobile.features.personalArea.ui.PersonalAreaViewModel

import actions.ActionDispatcher
import analytics.AnalyticsTracker
import annotations.LazyAnnotationLoader
import backstack.BackStackItems
import callbacks.ActionLambda
import callbacks.DisposeLambda
import components.ResolverComponents
import composable.TrackedComposableLambda
import composenav.NavEntryState
import consent.ConsentTexts
import constraint.ConstraintMeasurer
import constraint.FrameLayerLambda
import coroutines.CoroutineLauncher
import coroutines.PendingResult
import kotlinx.coroutines.CoroutineScope
import deserialization.DeserializationRoot
import deserialized.DeserializedAnnotationsLazy
import deserialized.DeserializedClassDescriptor
import deserialized.EnumAnnotationLoader
import descriptorimpl.EnumEntryClasses
import descriptorimpl.FunctionDeclaration
import descriptors.ClassDeclaration
import descriptors.SourceElements
import descriptorutil.DescriptorIds
import dispatch.HandlerDispatcher
import effects.DisposeResult
import errors.ServiceFailure
import events.EventSink
import frames.WidgetBounds
import geometry.PackedOffsets
import handlers.ItemHandler
import header.BinaryClassKind
import holder.SettingsHolder
import holders.ValueHolder
import immutable.ItemSequence
import items.SelectedItem
import jobs.LaunchBlock
import layer.ZIndexHolder
import layout.MeasurableChild
import layout.PlacedChild
import layout.PlacementArea
import lazyjava.ClassRequest
import lazyjava.FoundLookup
import lazyjava.JavaClassScope
import lazyjava.JavaPackageScope
import lazyjava.LazyJavaClass
import lazyjava.NotFoundLookup
import lazyjava.ScopeLambda
import lazyjava.SyntheticLookup
import listutil.ListConversions
import loading.ClassLoading
import logging.AppLogger
import login.LoginScreenState
import metadata.MetadataVersions
import model.ScreenSettings
import modifier.ElementModifier
import names.ClassIdentifier
import names.Identifier
import navgraph.GraphStarts
import androidx.navigation.NavBackStackEntry
import navigation.ControllerNavigatorState
import androidx.navigation.NavGraph
import navigation.DestinationHierarchy
import androidx.navigation.Navigator
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import navigation.PopUpLambdas
import node.UiLayoutNode
import outcome.Failure
import pager.PagerPosition
import popup.NoOpDisposeResult
import popup.PopupHostLayout
import popup.PositionProvider
import proto.EnumEntryData
import recharge.RechargeData
import reflectjava.RuntimeBinaryClass
import reflectjava.RuntimeBinaryClasses
import resolve.EnumEntryTable
import resolve.ResolverContext
import results.AuthResult
import results.ErrorText
import runtime.EffectScope
import androidx.compose.runtime.MutableState
import runtime.ObservableValue
import screens.RechargeEvents
import storage.LazyValue
import storage.LockedStorage
import structure.JavaFieldElement
import structure.RuntimeClassIds
import structure.RuntimeJavaClass
import synthetic.SyntheticPartsProvider
import tasks.ResumeRunnable
import text.AnnotatedText
import text.TextAnnotation
import tiles.SavedTile
import graphics.BlockLayerNode
import graphics.LayerNode
import app.scanner.Dismissed
import app.scanner.Loading
import webview.WebPageState
import widgets.LayoutWidget

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda
import f2.d
import f2.i
import runtime.setValue

/**
 * Single-argument lambda shared by several call sites. [caseIndex] selects the body to run and
 * [firstCapture] / [secondCapture] hold the values that body captured; each case casts them to
 * the types it needs.
 */
class ScannerDelegate(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The result depends on the case. Side-effect cases return Unit, effect cases return a
     * disposal object, and lookup cases return a value or null. A receiver or capture of the wrong
     * type fails with ClassCastException at its first cast.
     */
    override fun invoke(p0: Any?): Any? {
        val capture1 = firstCapture
        val capture2 = secondCapture
        return when (caseIndex) {
            // The composition is bound to the receiver's lifecycle. On the first call the
            // lifecycle is recorded and the composition is registered as its observer, and no
            // content is set. On later calls the content is set directly, but only once the
            // lifecycle has reached at least CREATED.
            0 -> {
                p0.let { rawReceiver ->
                    val receiver = rawReceiver as ComposeViewOwners
                    @Suppress("UNCHECKED_CAST")
                    val content = capture2 as Function2<Any?, Any?, Any?>?
                    val composition = capture1 as LifecycleBoundComposition
                    // A disposed composition ignores the call completely, so lastContent is not
                    // updated either.
                    if (!composition.disposed) {
                        val lifecycle = receiver.lifecycleOwner.lifecycle
                        // The content is stored before the lifecycle checks, so it is kept even on
                        // the paths below that do not apply it.
                        composition.lastContent = content
                        // Only the first call registers the observer. After that, addedLifecycle
                        // is non-null and registration is skipped, so the composition is not added
                        // twice.
                        if (composition.addedLifecycle == null) {
                            composition.addedLifecycle = lifecycle
                            lifecycle.addObserver(composition)
                        } else if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                            // Lifecycle.State is ordered DESTROYED < INITIALIZED < CREATED <
                            // STARTED < RESUMED, so compareTo(CREATED) >= 0 holds for CREATED,
                            // STARTED and RESUMED. For INITIALIZED or DESTROYED the content stays
                            // only in lastContent.
                            composition.original.setContent(
                                TrackedComposableLambda(1330788943,
                                    CompositionContentLambda(composition, content, 1),
                                    true)
                            )
                        }
                    }
                    Unit
                }
            }
            // The incoming modifier comes first in the chain and the captured modifier is appended
            // through then. The combined chain replaces the modifier of the captured layout node.
            1 -> {
                p0.let { rawReceiver ->
                    val receiver = rawReceiver as ElementModifier
                    val stateHost = capture1 as UiLayoutNode
                    val coreModifier = capture2 as ElementModifier?
                    stateHost.applyModifier(receiver.then(coreModifier))
                    Unit
                }
            }
            // This effect setup gives the popup host the current position provider and recomputes
            // its position. It returns a no-op disposal because nothing is registered that would
            // need undoing.
            2 -> {
                p0.let { rawReceiver ->
                    val receiver = rawReceiver as EffectScope?
                    val layoutObserver = capture1 as PopupHostLayout
                    val windowPos = capture2 as PositionProvider?
                    layoutObserver.setPositionProvider(windowPos)
                    // The position is refreshed after the provider is set, so the recomputation
                    // uses the new provider and not the previous one.
                    layoutObserver.refreshPosition()
                    NoOpDisposeResult()
                }
            }
            // Both animations are set to 0 for every target. When the captured target is a graph,
            // popUpTo is also set to the start destination of the controller's root graph, unless
            // the current destination's parent already belongs to the target graph's hierarchy.
            3 -> {
                p0.let { rawReceiver ->
                    rawReceiver as NavOptionsBuilder
                    val outerBackStack = capture2 as NavController
                    val config = rawReceiver.config
                    config.enterAnimation = 0
                    config.exitAnimation = 0
                    // A target that is not a NavGraph gets only the zeroed animations, and its
                    // back stack options stay unchanged.
                    if (capture1 is NavGraph) {
                        // Leave the back stack alone when the graph already holds the current destination.
                        for (dest in DestinationHierarchy.of(capture1)) {
                            if (dest == outerBackStack.currentDestination()?.parent) {
                                // This return leaves invoke itself, not just the loop, so popUpTo
                                // below is never set for this call.
                                return Unit
                            }
                        }
                        // The pop target is taken from the controller's whole graph, not from the
                        // captured graph.
                        val graphStartId = GraphStarts.findStartDestination(outerBackStack.graph()).id
                        val popInclusive = PopUpLambdas.POP_UP_CONFIG
                        rawReceiver.popUpTo(graphStartId, popInclusive)
                    }
                    Unit
                }
            }
            // A back stack entry is re-navigated through the captured navigator. The result is
            // null when the entry has no destination or the navigator returns null, and the entry
            // itself when the navigator's result equals its destination. In every other case a new
            // back stack item is built from the result.
            4 -> {
                p0.let { rawReceiver ->
                    rawReceiver as NavBackStackEntry
                    val delegate = capture1 as Navigator<*>
                    val request = capture2 as NavOptions?
                    val destination = rawReceiver.destination ?: return null
                    val navBackStackEntry = delegate.navigate(destination, rawReceiver.arguments(), request, null)
                    if (navBackStackEntry == null) {
                        null
                    } else if (navBackStackEntry == destination) {
                        rawReceiver
                    } else {
                        val navigatorState = delegate.state
                        // The bundle for the new item is the entry's arguments passed through
                        // addInDefaultArgs of the navigator's result.
                        val bundle = navBackStackEntry.addInDefaultArgs(rawReceiver.arguments())
                        // The navigator's state must be a ControllerNavigatorState, because the
                        // controller supplies the context, host lifecycle state and view model of
                        // the new item. Any other state type fails here with ClassCastException.
                        val controller = (navigatorState as ControllerNavigatorState).controller
                        BackStackItems.create(
                            controller.context, navBackStackEntry, bundle,
                            controller.hostLifecycleState(), controller.viewModel,
                        )
                    }
                }
            }
            // The holder's settings are replaced from the incoming settings, and then the captured
            // action runs.
            5 -> {
                p0.let { rawReceiver ->
                    rawReceiver as ScreenSettings
                    val receiverHost = capture1 as SettingsHolder
                    receiverHost.settings = ScreenSettings.copyWithDefaults(rawReceiver, null, null, 8191)
                    val lambda = capture2 as ActionLambda
                    // The action runs only after the assignment above, so it sees the new settings
                    // in the holder.
                    lambda.invoke()
                    Unit
                }
            }
            // Each measurable child is placed at its cached frame position. The frame cache is
            // filled on first use from those children of the root widget that have a
            // MeasurableChild companion, keyed by that companion.
            6 -> {
                p0.let { rawReceiver ->
                    rawReceiver as PlacementArea
                    val outerReceiver = capture1 as ConstraintMeasurer
                    val measurables = capture2 as List<*>
                    val placeables = outerReceiver.placeables
                    val nodes = outerReceiver.frameCache
                    // The cache is filled only when it is empty, so it is built once and later
                    // placements reuse the stored bounds.
                    if (nodes.isEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        val allNodes = outerReceiver.root.children as ArrayList<LayoutWidget>
                        for (widget in allNodes) {
                            val meta = widget.companionWidget
                            // A child without a MeasurableChild companion gets no cache entry, so
                            // the loop below never places it.
                            if (meta !is MeasurableChild) {
                                continue
                            }
                            val frame = widget.frame
                            val frameWidget = frame.widget
                            // When the frame has a backing widget, that widget's left, top and
                            // frame are copied into the frame before its bounds are stored.
                            if (frameWidget != null) {
                                frame.left = frameWidget.left()
                                frame.top = frameWidget.top()
                                frameWidget.left()
                                frameWidget.top()
                                frame.updateFrom(frameWidget.frame)
                            }
                            // The key is the companion itself, which is the same object the loop
                            // below reads from measurables.
                            nodes.put(meta, WidgetBounds(frame))
                        }
                    }
                    // With three measurables, lastIndex is 2 and the loop visits indices 0, 1 and
                    // 2, returning after 2. An empty list gives -1, and nothing is placed.
                    val lastIndex = measurables.size - 1
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            val next = index + 1
                            val measurable = measurables[index] as MeasurableChild
                            // A measurable with no cached bounds ends the whole call here, so
                            // measurables after it in the list are not placed.
                            val cachedFrame = nodes[measurable] as WidgetBounds? ?: return Unit
                            var zIndex = Float.NaN
                            if (Float.NaN.isNaN()
                                && Float.NaN.isNaN() && Float.NaN.isNaN()
                                && Float.NaN.isNaN() && Float.NaN.isNaN()
                                && Float.NaN.isNaN() && Float.NaN.isNaN()
                                && Float.NaN.isNaN() && Float.NaN.isNaN()) {
                                val firstFrame = (nodes[measurable] as WidgetBounds?)!!
                                val left = firstFrame.left
                                val secondFrame = (nodes[measurable] as WidgetBounds?)!!
                                val top = secondFrame.top
                                // A measurable that has no placeable is skipped, and the loop goes
                                // on to the next index.
                                val finalValue = placeables[measurable] as PlacedChild?
                                if (finalValue != null) {
                                    // left and top are packed into a single offset value for
                                    // placeAtOffset.
                                    PlacementArea.placeAtOffset(rawReceiver, finalValue, PackedOffsets.pack(left, top))
                                }
                            } else {
                                val layerBlock = FrameLayerLambda(cachedFrame)
                                val firstFrame = (nodes[measurable] as WidgetBounds?)!!
                                val left = firstFrame.left
                                val secondFrame = (nodes[measurable] as WidgetBounds?)!!
                                val top = secondFrame.top
                                if (Float.NaN.isNaN()) {
                                    zIndex = 0.0f
                                }
                                val finalValue = placeables[measurable] as PlacedChild?
                                if (finalValue != null) {
                                    rawReceiver.placeWithLayerBlock(finalValue, left, top, zIndex, layerBlock)
                                }
                            }
                            // This is the only exit from the loop. It fires after index lastIndex
                            // has been handled.
                            if (next > lastIndex) {
                                return Unit
                            }
                            index = next
                        }
                    }
                    Unit
                }
            }
            // This handles a click at character offset idx. The first annotation tagged URL found
            // there has its item passed to the captured callback, and no annotation means nothing
            // happens.
            7 -> {
                p0.let { rawReceiver ->
                    val idx = (rawReceiver as Number).toInt()
                    val processor = capture1 as AnnotatedText
                    // Start and end are both idx, so the query covers one offset. When several
                    // annotations match, only the first is used.
                    val currentItem = processor.annotationsInRange(idx, idx, "URL").firstOrNull() as TextAnnotation?
                    if (currentItem != null) {
                        @Suppress("UNCHECKED_CAST")
                        val openChooser = capture2 as (Any?) -> Any?
                        openChooser.invoke(currentItem.item)
                    }
                    Unit
                }
            }
            // This effect setup builds a global layout listener from the view and the observable
            // state, then adds it to the view's tree observer.
            8 -> {
                p0.let { rawReceiver ->
                    rawReceiver as EffectScope
                    val swipeView = capture1 as View
                    val currentState = capture2 as ObservableValue?
                    val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
                        com.google.firebase.perf.util.a_2(swipeView, currentState)
                    swipeView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
                    // The returned DisposeLambda (case 11) holds the view and the same listener
                    // instance that was added.
                    DisposeLambda(11, swipeView, onGlobalLayoutListener)
                }
            }
            // Setup does no work here. It only builds a DisposeLambda (case 12) from the pager
            // position and the view model, and either of them may be null.
            9 -> {
                p0.let { rawReceiver ->
                    rawReceiver as EffectScope
                    val pagerState = capture1 as PagerPosition?
                    val screenType = capture2 as FeedViewModel?
                    DisposeLambda(12, pagerState, screenType)
                }
            }
            // The tile at the given index is removed. Every other tile is copied, in order, into a
            // new list, and that list is passed to the callback.
            10 -> {
                p0.let { rawReceiver ->
                    val idxToRemove = (rawReceiver as Number).toInt()
                    @Suppress("UNCHECKED_CAST")
                    val onResult = capture1 as (Any?) -> Any?
                    val tiles = capture2 as ItemSequence
                    val remainingTiles = ArrayList<SavedTile>()
                    var idx = 0
                    val iterator = tiles.iterator()
                    while (iterator.hasNext()) {
                        // position counts from 0 in iteration order. Example: tiles [A, B, C] with
                        // idxToRemove 1 give [A, C]. An index outside 0 until size removes
                        // nothing, and the callback receives every tile.
                        val position = idx
                        idx = position + 1
                        val tile = iterator.next() as SavedTile
                        // Only the position is compared, never the tile, so equal tiles at other
                        // positions are kept.
                        val kept = if (position == idxToRemove) null else tile
                        if (kept != null) {
                            remainingTiles.add(kept)
                        }
                    }
                    // The callback gets the list after toFixedList, and receives it even when no
                    // tile was removed.
                    onResult.invoke(ListConversions.toFixedList(remainingTiles))
                    Unit
                }
            }
            // A login failure is turned into UI state. A service failure with a non-empty code is
            // logged and its code is matched by substring. The jackpot-transfer code and the
            // balance-limit-transfer code each set their own state, and any other code is shown as
            // ErrorText. Every other failure falls through to the generic failure state at the
            // end.
            11 -> {
                p0.let { rawReceiver ->
                    rawReceiver as AuthResult
                    val ui = capture2 as LoginViewModel
                    val outerReceiver = capture1 as Failure?
                    if (outerReceiver is ServiceFailure) {
                        val errorMessageId = outerReceiver.code
                        // A service failure with an empty code skips this block and goes to the
                        // generic failure path below.
                        if (errorMessageId.length > 0) {
                            AppLogger.INSTANCE.log("onLogin: error in code service. $errorMessageId")
                            // Matching is case-sensitive. The jackpot check runs first, so a code
                            // that contains both markers takes the jackpot branch.
                            if (errorMessageId.contains("AUTHORIZATION_ERROR_JACKPOT_TRANSFER", false)) {
                                val uiState = ui.uiState
                                // This compare-and-set loop re-reads the state and retries until
                                // nothing changed it between the read and the write, so each new
                                // state is built from the latest value.
                                do {
                                    val value = uiState.value
                                } while (!uiState.compareAndSet(value,
                                        LoginScreenState.copyWithDefaults(value as LoginScreenState,
                                            false, null, false, "", "", false, false, true, false,
                                            false, null, null, null, null, false, false, false,
                                            524134)))
                                // This return stops control from falling through to the other code
                                // checks and to the generic failure update.
                                return Unit
                            }
                            if (errorMessageId.contains("AUTHORIZATION_ERROR_BALANCE_LIMIT_TRANSFER", false)) {
                                val uiState = ui.uiState
                                do {
                                    val value = uiState.value
                                } while (!uiState.compareAndSet(value,
                                        LoginScreenState.copyWithDefaults(value as LoginScreenState,
                                            false, null, false, "", "", false, false, false, true,
                                            false, null, null, null, null, false, false, false,
                                            524006)))
                                return Unit
                            }
                            val uiState = ui.uiState
                            do {
                                val value = uiState.value
                            } while (!uiState.compareAndSet(value,
                                    LoginScreenState.copyWithDefaults(value as LoginScreenState,
                                        false, ErrorText(errorMessageId), false, "", "", false,
                                        false, false, false, false, null, null, null,
                                        null, false, false, false, 524260)))
                            return Unit
                        }
                    }
                    // Control reaches here for a null failure, for any failure that is not a
                    // ServiceFailure, and for a service failure whose code is empty.
                    AppLogger.INSTANCE.log("onLogin: failure: $outerReceiver")
                    val uiState = ui.uiState
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            LoginScreenState.copyWithDefaults(value as LoginScreenState,
                                false, null, false, "", "", false, false, false, false,
                                false, null, null, null, null, true, false, false,
                                491492)))
                    Unit
                }
            }
            // The throwable is ignored. On both normal and failed completion, the captured
            // runnable's pending posts are removed from the handler.
            12 -> {
                p0.let { rawReceiver ->
                    rawReceiver as Throwable?
                    val pager = capture1 as HandlerDispatcher
                    val consoleHandler = capture2 as ResumeRunnable?
                    pager.handler.removeCallbacks(consoleHandler)
                    Unit
                }
            }
            // This effect moves the controller's lifecycle observer to the given owner. If the
            // owner changed, the observer is removed from the old owner's lifecycle and added to
            // the new one. The same owner leaves everything unchanged.
            13 -> {
                p0.let { rawReceiver ->
                    val pagerSync = rawReceiver as EffectScope?
                    val pagerLogic = capture1 as NavController
                    val outerState = capture2 as LifecycleOwner
                    val callback = pagerLogic.lifecycleObserver
                    val crashlytics = pagerLogic.lifecycleOwner
                    // The owners are compared first, so the observer is not removed and re-added
                    // each time the effect runs with the same owner.
                    if (outerState != crashlytics) {
                        val oldOwner = pagerLogic.lifecycleOwner
                        if (oldOwner != null) {
                            val lifecycleOption = oldOwner.lifecycle
                            // A null old owner or lifecycle simply skips the removal, and the
                            // observer is still added to the new owner.
                            if (lifecycleOption != null) {
                                lifecycleOption.removeObserver(callback)
                            }
                        }
                        pagerLogic.lifecycleOwner = outerState
                        outerState.lifecycle.addObserver(callback)
                    }
                    // The same DisposeResult(1) is returned whether or not the owner changed.
                    val disposable = DisposeResult(1)
                    disposable
                }
            }
            // Setup does no work. It only builds a DisposeLambda (case 14) from the mutable state
            // and the entry state, and both may be null.
            14 -> {
                p0.let { rawReceiver ->
                    val dispatch = rawReceiver as EffectScope?
                    val state = capture1 as MutableState<Any?>?
                    val currentCall = capture2 as NavEntryState?
                    DisposeLambda(14, state, currentCall)
                }
            }
            // A true argument tracks the personal area screen. Then a logged-in state sets the
            // captured observable to true, and otherwise a coroutine is launched with LaunchBlock
            // case 16 in a scope obtained from the view model.
            15 -> {
                p0.let { rawReceiver ->
                    val stateChangeContext = rawReceiver as Boolean
                    val serverMemory = capture1 as PersonalAreaViewModel
                    if (stateChangeContext) {
                        (serverMemory.analytics as AnalyticsTracker).trackScreen("area_personal")
                    }
                    // Tracking happens before this check, so it runs for both the logged-in and
                    // the logged-out outcome.
                    if (serverMemory.currentState().loggedIn) {
                        (capture2 as ObservableValue).setValue(true)
                        Unit
                    } else {
                        CoroutineLauncher.launch(androidx.lifecycle.w0_2.i(serverMemory), null,
                            LaunchBlock(serverMemory, null, 16), 3)
                        Unit
                    }
                }
            }
            16 -> {
                p0.let { rawReceiver ->
                    val rechargeData = rawReceiver as RechargeData
                    val purchaseResult = capture1 as NavController
                    // The enum constant's name goes into the route. Example: a result type named
                    // OK with amount 20 gives
                    // recarga_finalizada?&recharge_result_type=OK&recharge_result_amount=20.
                    val event = rechargeData.resultType
                    val analyticsName = event.name
                    val rechargeAmount = rechargeData.amount
                    // The same route is navigated twice in a row, the second as single top (it
                    // replaces the first, not stacked again), then FINISHED is sent. Type and
                    // amount are passed as query parameters.
                    NavController.navigateWithDefaults(purchaseResult, "recarga_finalizada?&recharge_result_type=" + analyticsName + "&recharge_result_amount=" + rechargeAmount, null, 6)
                    val analyticsName2 = event.name
                    NavController.navigateWithDefaults(purchaseResult, "recarga_finalizada?&recharge_result_type=" + analyticsName2 + "&recharge_result_amount=" + rechargeAmount, NavOptions.Builder().setLaunchSingleTop(true).build(), 4)
                    (capture2 as EventSink).invoke(RechargeEvents.FINISHED)
                    // FINISHED is sent only after both navigate calls have returned.
                    Unit
                }
            }
            // Loading(true) is dispatched first, and then a coroutine with LaunchBlock case 23 is
            // launched in the captured scope, carrying the dispatcher and the string id. The
            // loading state is therefore set before the launch call.
            17 -> {
                p0.let { rawReceiver ->
                    val pagerId = rawReceiver as String
                    val state = capture1 as ActionDispatcher
                    state.invoke(Loading(true))
                    CoroutineLauncher.launch(capture2 as CoroutineScope?, null,
                        LaunchBlock(state, pagerId, null, 23), 3)
                    Unit
                }
            }
            18 -> {
                p0.let { rawReceiver ->
                    val item = rawReceiver as SelectedItem
                    val callerFun = capture1 as ItemHandler
                    // The item handler runs before Dismissed is dispatched, so the selection is
                    // handled before the dismissal.
                    callerFun.invoke(item)
                    (capture2 as ActionDispatcher).invoke(Dismissed.INSTANCE)
                    Unit
                }
            }
            // A bulleted line is built for a consent entry: the trimmed name, followed in
            // parentheses by the retention label and value when the retention period yields an Int
            // for this entry's id. Example: name " Ads " with value 30 gives "• Ads (label: 30)",
            // and with no value or a null period it gives "• Ads".
            19 -> {
                p0.let { rawReceiver ->
                    val actual = rawReceiver as IdAndName
                    val name = actual.name
                    val responseBody = capture1 as RetentionPeriod?
                    val expected = responseBody?.a?.get(actual.id) as Int?
                    if (expected != null) {
                        "\u2022 " + name.trim() + " (" + (capture2 as ConsentTexts).labels().retentionLabel + ": " + expected + ")"
                    } else {
                        "\u2022 " + name.trim()
                    }
                }
            }
            20 -> {
                p0.let { rawReceiver ->
                    val value = rawReceiver as String
                    val emitter = capture1 as WebPageState
                    // This is an exact equality check against one fixed title. Any difference,
                    // such as a hyphen in place of the en dash, gives false.
                    val shouldDeepCopyArrays = value == "Velnolio de la ONCE - Juega a los Velnolio de la ONCE \u2013 JuegosONCE"
                    // The flag and the title are stored before the callback runs, and the callback
                    // receives the same boolean.
                    emitter.onGamePage = shouldDeepCopyArrays
                    emitter.pageTitle = value
                    @Suppress("UNCHECKED_CAST")
                    (capture2 as (Any?) -> Any?).invoke(shouldDeepCopyArrays)
                    Unit
                }
            }
            // This uses the same single-offset lookup as case 7, but for the click tag. A match
            // runs the no-argument callback, and the annotation's item is not used.
            21 -> {
                p0.let { rawReceiver ->
                    val locationId = (rawReceiver as Number).toInt()
                    val platform = capture1 as AnnotatedText
                    val locationString = platform.annotationsInRange(locationId, locationId, "click").firstOrNull() as TextAnnotation?
                    if (locationString != null) {
                        val locationPair = capture2 as () -> Any?
                        locationPair.invoke()
                    }
                    Unit
                }
            }
            22 -> {
                p0.let { rawReceiver ->
                    val name = rawReceiver as Identifier
                    val origin = capture2 as JavaClassScope
                    val sourceFun = capture1 as FunctionDeclaration
                    // When the name equals the captured function's name, only that function is
                    // returned. Otherwise the result is the class scope's accessor functions for
                    // the name followed by its synthetic accessor functions.
                    return if (sourceFun.name == name) {
                        listOf(sourceFun)
                    } else {
                        JavaClassScope.accessorFunctions(origin, name) +
                            JavaClassScope.accessorSyntheticFunctions(origin, name)
                    }
                }
            }
            // A nested class is resolved by name in three tiers. A declared nested name is loaded
            // through the class loader and wrapped as a lazy Java class. Otherwise a generated
            // nested name is produced by the synthetic parts provider. Otherwise an enum entry
            // field with that name becomes an enum entry class. Any other name gives null.
            23 -> {
                p0.let { rawReceiver ->
                    val name = rawReceiver as Identifier
                    val innerOrigin = capture2 as ResolverContext
                    val outerOrigin = capture1 as JavaClassScope
                    val originMemory = outerOrigin.nestedClassNames
                    val owner = outerOrigin.owner
                    return if ((originMemory.invoke() as Set<*>).contains(name)) {
                        val receiver = (innerOrigin.components as ResolverComponents).classFinder
                        // !! throws NullPointerException when the owner has no class id.
                        val test = DescriptorIds.classIdOf(owner)!!
                        val file = test.nested(name)
                        val pkgName = file.packageName()
                        // Binary names separate outer and nested classes with $. Example: package
                        // a.b with relative name Outer.Inner gives a.b.Outer$Inner, and in the
                        // root package it gives Outer$Inner.
                        val namePath = file.relativeName().asString().replace('.', '$')
                        val nameString = if (!pkgName.isRoot()) pkgName.asString() + "." + namePath else namePath
                        // If the class loader cannot load the name, the result is null, and the
                        // lookup returns null instead of failing.
                        val byClass = ClassLoading.tryLoadClass(nameString, receiver.classLoader)
                        val preventingStub = if (byClass != null) RuntimeJavaClass(byClass) else null
                        val source = preventingStub
                        if (source != null) {
                            val clazz = LazyJavaClass(innerOrigin, owner, source, null)
                            clazz
                        } else {
                            null
                        }
                    } else if ((outerOrigin.generatedNestedNames.invoke() as Set<*>).contains(name)) {
                        // The provider appends the classes it generates into this list. The 10 is
                        // only the initial capacity.
                        val functions = buildList<ClassDeclaration>(10) {
                            ((innerOrigin.components as ResolverComponents).syntheticParts as SyntheticPartsProvider)
                                .generateNestedClass(innerOrigin, owner, name, this)
                        }
                        // No generated class gives null, and more than one class with the same
                        // name is rejected with IllegalStateException.
                        when (functions.size) {
                            0 -> null
                            1 -> functions.single()
                            else -> {
                                throw IllegalStateException("Multiple classes with same name are generated: $functions".toString())
                            }
                        }
                    } else {
                        val otherClass = (outerOrigin.enumEntries.invoke() as Map<*, *>)[name] as JavaFieldElement?
                        if (otherClass != null) {
                            val sourceFun = innerOrigin.components as ResolverComponents
                            val storageManager = sourceFun.storage
                            val stub = ScopeLambda(outerOrigin, 2)
                            val lazyValue = LazyValue(storageManager as LockedStorage, stub)
                            // The entry class takes its annotations from the field through
                            // LazyAnnotationLoader and its source from the field's source element.
                            EnumEntryClasses.create(
                                sourceFun.storage,
                                outerOrigin.owner,
                                name,
                                lazyValue,
                                LazyAnnotationLoader.forField(innerOrigin, otherClass),
                                sourceFun.sourceElements.source(otherClass)
                            )
                        } else {
                            null
                        }
                    }
                }
            }
            // A class is found for a package scope request. First a binary class is sought: by
            // loading the request's Java class by name when there is one, or else through the
            // binary class finder using the current metadata version. A top-level, non-local
            // binary class of kind CLASS is deserialized, and other kinds give null. When no
            // binary class is found, the class is loaded by name and wrapped as a lazy Java class
            // if it sits directly in this package.
            24 -> {
                p0.let { rawReceiver ->
                    val context = rawReceiver as ClassRequest
                    val outerOrigin = capture2 as ResolverContext
                    val resolutionFacade = outerOrigin.components as ResolverComponents
                    val thisRef = capture1 as JavaPackageScope
                    val packageContext = thisRef.context
                    val packageFragment = thisRef.packageFragment
                    val classKind = packageFragment.fqName
                    val parentJClass = context.name
                    val classId = ClassIdentifier(classKind, parentJClass)
                    var jClassId = context.javaClass
                    val typeKind =
                        if (jClassId != null) {
                            val codeLevel = resolutionFacade.binaryClassFinder
                            (packageContext.components as ResolverComponents).deserialization.components().configuration
                            // A Java class that the binary class finder's loader cannot load gives
                            // no binary class, and the request then goes to the not-found path.
                            val parentClassId = ClassLoading.tryLoadClass(jClassId.fqName().asString(), codeLevel.classLoader)
                            if (parentClassId != null) {
                                val binaryClass = RuntimeBinaryClasses.create(parentClassId)
                                if (binaryClass != null) ValueHolder(binaryClass, 16) else null
                            } else {
                                null
                            }
                        } else {
                            val codeLevel = resolutionFacade.binaryClassFinder
                            (packageContext.components as ResolverComponents).deserialization.components().configuration
                            codeLevel.findBinaryClass(classId, MetadataVersions.CURRENT)
                        }
                    val jClass = if (typeKind != null) typeKind.value as RuntimeBinaryClass? else null
                    val jClass2 = if (jClass != null) RuntimeClassIds.of(jClass.klass) else null

                    // A binary class that is nested or local gives null here, so this scope
                    // resolves only top-level classes. A missing class goes on to the lookup
                    // below.
                    if (jClass2 == null || (jClass2.relative.parent().isRoot() && !jClass2.isLocal)) {
                        val jClassCorrect = if (jClass != null) {
                            // Header kinds other than CLASS are not deserialized. They yield the
                            // synthetic marker, and the final result is null.
                            if ((jClass.header.kind as BinaryClassKind) != BinaryClassKind.CLASS) {
                                SyntheticLookup.INSTANCE
                            } else {
                                val moduleClassResolver = (packageContext.components as ResolverComponents).deserialization
                                val possibleClass = moduleClassResolver.readClassData(jClass)
                                val preventingStub =
                                    if (possibleClass == null) null
                                    else moduleClassResolver.components().classDeserializer
                                        .deserializeClass(RuntimeClassIds.of(jClass.klass), possibleClass)
                                // Class data that cannot be read or deserialized counts as not
                                // found, which sends control to the name-based fallback below.
                                if (preventingStub != null) {
                                    FoundLookup(preventingStub)
                                } else {
                                    NotFoundLookup.INSTANCE
                                }
                            }
                        } else {
                            NotFoundLookup.INSTANCE
                        }

                        if (jClassCorrect is FoundLookup) {
                            jClassCorrect.descriptor
                        } else if (jClassCorrect is SyntheticLookup) {
                            null
                        } else {
                            // Found, synthetic and not-found are the only lookup kinds expected.
                            // Any other value throws.
                            if (jClassCorrect !is NotFoundLookup) {
                                throw androidx.datastore.preferences.protobuf.i1_2(0)
                            }

                            // When the request has no Java class, one is loaded by binary name,
                            // built the same way as in case 23.
                            if (jClassId == null) {
                                val codeLevel = resolutionFacade.classFinder
                                val fqName = classId.packageName()
                                val namePath = classId.relativeName().asString().replace('.', '$')
                                val nameString =
                                    if (!fqName.isRoot()) fqName.asString() + "." + namePath
                                    else namePath
                                val byClassId = ClassLoading.tryLoadClass(nameString, codeLevel.classLoader)
                                jClassId = if (byClassId != null) RuntimeJavaClass(byClassId) else null
                            }

                            val constructors = if (jClassId != null) jClassId.fqName() else null
                            // Only a class whose parent package equals this fragment's package is
                            // accepted. A root-level name or a class in another package gives
                            // null.
                            if (constructors != null &&
                                !constructors.isRoot() &&
                                constructors.parent() == packageFragment.fqName
                            ) {
                                val kClass = LazyJavaClass(outerOrigin, packageFragment, jClassId, null)
                                kClass
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                }
            }
            25 -> {
                p0.let { rawReceiver ->
                    val scrollableView = rawReceiver as PlacementArea
                    val item = capture1 as PlacedChild?
                    val scrollX = capture2 as ZIndexHolder
                    // The z index is read from the holder's float state at placement time, and the
                    // child is placed at offset (0, 0).
                    val scrollYDiff = scrollX.zIndex
                    val scrollHeight = scrollYDiff.floatValue()
                    scrollableView.placeAt(item, 0, 0, scrollHeight)
                    Unit
                }
            }
            // This handles completion of a pending result for the listener. Cancellation, other
            // failures and normal completion each take their own path.
            26 -> {
                p0.let { rawReceiver ->
                    val errorProvider = rawReceiver as Throwable?
                    @Suppress("UNCHECKED_CAST")
                    val listener = capture1 as k_2<Any?>
                    if (errorProvider != null) {
                        // Cancellation is handled separately from other failures. The three
                        // references are cleared only when cancel(true) returns true.
                        if (errorProvider is CancellationException) {
                            listener.d = true

                            val future = listener.b
                            if (future != null && future.b.cancel(true)) {
                                listener.a = null
                                listener.b = null
                                listener.c = null
                            }
                        } else {
                            // Any failure other than cancellation is passed to the listener as it
                            // is.
                            listener.b(errorProvider)
                        }
                    } else {
                        // A null throwable means normal completion, so getCompleted is called only
                        // on this path.
                        val exception = capture2 as PendingResult
                        listener.a(exception.getCompleted())
                    }
                    Unit
                }
            }
            27 -> {
                p0.let { rawReceiver ->
                    val name = rawReceiver as Identifier
                    val methodRaw = capture1 as EnumEntryTable
                    // A name not present in the entry table gives null, and no entry class is
                    // built.
                    val nestedClass = (methodRaw.entries as LinkedHashMap<*, *>)[name] as EnumEntryData?
                    if (nestedClass != null) {
                        val mapper = capture2 as DeserializedClassDescriptor
                        val contextHolder = mapper.contextHolder
                        val baseSource = (contextHolder.a as DeserializationRoot).storage
                        val resolvedClass = EnumAnnotationLoader(0, mapper, nestedClass)
                        val javaClass = DeserializedAnnotationsLazy((contextHolder.a as DeserializationRoot).storage, resolvedClass)
                        // The annotations come lazily through EnumAnnotationLoader case 0, the
                        // entry names come from the table's LazyValue, and there is no source
                        // element.
                        EnumEntryClasses.create(baseSource, mapper, name, methodRaw.entryNames as LazyValue, javaClass, SourceElements.NONE)
                    } else {
                        null
                    }
                }
            }
            28 -> {
                p0.let { rawReceiver ->
                    val flags = rawReceiver as PlacementArea
                    val callback = capture1 as PlacedChild?
                    val skippedItem = capture2 as LayerNode
                    // The child is placed at (0, 0) with the layer node's layer block, and the
                    // trailing 4 is passed straight through to placeWithLayerDefaults.
                    PlacementArea.placeWithLayerDefaults(flags, callback, 0, 0, skippedItem.layerBlock, 4)
                    Unit
                }
            }
            else -> {
                // Every index other than 0 to 28 ends up here. It places the child exactly as case
                // 28 does, but takes the layer block from a BlockLayerNode.
                p0.let { rawReceiver ->
                    val flags = rawReceiver as PlacementArea
                    val callback = capture1 as PlacedChild?
                    val w = capture2 as BlockLayerNode
                    PlacementArea.placeWithLayerDefaults(flags, callback, 0, 0, w.layerBlock, 4)
                    Unit
                }
            }
        }
    }
}
