/*
 * Bundles thirty unrelated callback bodies into one function object: the integer kind chosen at
 * construction selects a branch of invoke, the two captured values hold that branch's state, and
 * the single call argument is its input. The branches cover drawing a path over content, emitting
 * interactions, closing handles, sheet accessibility actions and insets, scroll and fling deltas,
 * recomposer shutdown, font matching backed by a typeface cache, offset placement of children,
 * grid line measurement, saveable state registration and link styling. Instances share no state
 * with each other. Each branch casts first, second and arg to the types it expects, so a caller
 * must pair every kind with values of matching types. Several branches return disposal handles or
 * computed results instead of Unit.
 */
package app.dispatch

import android.graphics.Typeface
import android.view.View
import app.arch.MapFunction
import app.callbacks.ValueCallback
import app.collection.LruMap
import app.collection.ObjectMap
import app.collection.ObjectSet
import app.coroutines.Launcher
import app.coroutines.StartMode
import kotlinx.coroutines.CoroutineScope
import app.drawscope.DrawScopes
import app.effects.DisposeDispatcher
import app.errors.Throwables
import androidx.compose.ui.text.font.AsyncFontListLoader
import app.font.AsyncTypefaceResult
import app.font.CacheableResult
import androidx.compose.ui.text.font.DefaultFontFamily
import androidx.compose.ui.text.font.Font
import app.font.FontCacheEntry
import app.font.FontFamilyResolver
import app.font.FontKey
import app.font.FontListFamily
import androidx.compose.ui.text.font.FontWeight
import app.font.ImmutableTypefaceResult
import androidx.compose.ui.text.font.TypefaceRequest
import app.fontcache.FontSynthesizer
import app.geometry.PackedOffsets
import app.gestures.BringIntoViewQueue
import app.gestures.BringIntoViewRequest
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.foundation.gestures.Orientation
import app.gestures.ScrollAccumulator
import app.gestures.ScrollDefaults
import androidx.compose.foundation.gestures.ScrollLogic
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.graphics.Brush
import app.graphics.GenericOutline
import androidx.compose.ui.graphics.Path
import app.grid.GridItemMeasurer
import app.grid.GridLineMeasurer
import app.grid.ItemSpan
import app.grid.SpanLayoutProvider
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import app.layout.AbsoluteOffsetNode
import app.layout.CombinedInsets
import app.layout.InsetsHolder
import app.layout.InsetsPadding
import app.layout.OffsetNode
import app.layout.OffsetPxNode
import app.layout.WindowInsetsValue
import app.modifiers.PlacementDispatcher
import app.modifiers.StyleUpdateDispatcher
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import app.popup.PopupDisposeResult
import androidx.compose.ui.window.PopupLayout
import app.registry.RegistryEntry
import app.registry.StateRegistry
import app.resource.CloseableHandle
import app.runtime.CompositionTracker
import app.runtime.ObservedState
import androidx.compose.runtime.Recomposer
import app.runtime.RecomposerState
import app.saveable.RestorableStateHolder
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.semantics.SemanticsReceiver
import app.sheet.DraggableCallback
import app.sheet.InlineLayoutHolder
import app.sheet.ModalSheetState
import app.sheet.OffsetUpdater
import app.sheet.SheetActionLambda
import app.sheet.SheetDismissListener
import app.sheet.SheetDisposeResult
import app.sheet.SheetInsetsHolder
import app.sheet.SheetProperties
import app.sheet.SheetValue
import app.sync.CacheLock
import app.result.TextValue
import app.textlinks.LinkStateHolder
import app.textlinks.LinkStyleScope
import app.ui.secondlayer.LinksController
import app.textlinks.PlaceholderPlacer
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import app.textstyle.StyledLink
import app.typefacecache.TypefaceRequestCache
import app.unit.ConstraintsValue
import app.unit.IntOffsetValue
import app.viewcompat.ViewCompatState
import app.viewcompat.ViewInsetsCompat
import java.util.concurrent.CancellationException
import f2.k

/**
 * Single-argument callback that dispatches on [kind] to one of many small bodies,
 * using [first] and [second] as captured values.
 */
class LambdaDispatcher(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    /**
     * Fixes kind at 29, which has no branch of its own and falls into the else branch of invoke,
     * where the link annotation and link state holder are styled from the interaction state.
     */
    constructor(controller: LinksController, first: LinkAnnotation, second: LinkStateHolder) : this(29, first, second)

    /**
     * Side-effect branches return Unit; kinds 5, 12, 15, 20, 21, 22, 23, 24 and 28 return a value.
     * No cast is checked against kind, so a captured value or argument of the wrong type for the
     * chosen kind throws ClassCastException at the first cast that fails.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val path = first as Path
                val brush = second as Brush
                val scope = arg as ContentDrawScope
                // Drawing the content first puts the brush-filled path on top of it rather than
                // beneath it.
                scope.drawContent()
                DrawScopes.drawPath(scope, path, brush, 0.0f, null, 60)
                return Unit
            }

            1 -> {
                val outline = first as GenericOutline
                val brush = second as Brush
                val scope = arg as ContentDrawScope
                scope.drawContent()
                // Works like kind 0 but takes its path from a GenericOutline, so the outline's
                // shape is painted over the content.
                DrawScopes.drawPath(scope, outline.path, brush, 0.0f, null, 60)
                return Unit
            }

            2 -> {
                val source = first as InteractionSource
                val interaction = second as Interaction
                // invoke is not a suspend function, so the non-suspending tryEmit is used and the
                // emission cannot wait; its return value is ignored.
                source.tryEmit(interaction)
                return Unit
            }

            3 -> {
                val onClose = first as () -> Any?
                val shouldClose = second as (() -> Any?)?
                val handle = arg as CloseableHandle
                // onClose runs on every call, before the close decision is made. A null
                // shouldClose means the handle is closed; otherwise it closes only when
                // shouldClose returns true, so a false result leaves the handle open after onClose
                // has already run.
                onClose.invoke()
                val close = if (shouldClose != null) shouldClose.invoke() as Boolean else true
                if (close) {
                    handle.close()
                }
                return Unit
            }

            // Applies the MapFunction to the call argument and passes the transformed value to the
            // captured first object; the result is discarded and Unit is returned.
            4 -> {
                (first as androidx.lifecycle.h0_2<Any?>).k((second as MapFunction).transform(arg))
                return Unit
            }

            5 -> {
                val view = first as View
                val onDismiss = second as () -> Any?
                val listener = SheetDismissListener(view, onDismiss)
                // Builds a listener from the view and the dismiss callback and returns it wrapped
                // in a SheetDisposeResult for the caller to hold.
                return SheetDisposeResult(listener, 0)
            }

            6 -> {
                val sheetState = first as ModalSheetState
                val dragState = sheetState.anchoredState
                val scope = second as CoroutineScope
                val receiver = arg as SemanticsReceiver
                // A hidden sheet gets no actions. A visible sheet always gets dismiss, then expand
                // when its current value is HalfExpanded, or otherwise collapse only when the
                // anchors include a HalfExpanded position. A fully expanded sheet without a half
                // anchor therefore exposes dismiss alone.
                if (sheetState.isVisible()) {
                    SemanticsProperties.dismiss(receiver, SheetActionLambda(3, sheetState, scope))
                    val value = dragState.currentValueState.value
                    val halfExpanded = SheetValue.HalfExpanded
                    if (value == halfExpanded) {
                        val action = SheetActionLambda(0, sheetState, scope)
                        receiver.set(SemanticsActions.expand, AccessibilityAction(null, action))
                    } else if (dragState.anchors().positions.containsKey(halfExpanded)) {
                        val action = SheetActionLambda(1, sheetState, scope)
                        receiver.set(SemanticsActions.collapse, AccessibilityAction(null, action))
                    }
                }
                return Unit
            }

            7 -> {
                val holder = first as SheetInsetsHolder
                val padding = second as InsetsPadding
                val insets = arg as WindowInsetsValue
                // The padding and the incoming window insets are combined into a new
                // CombinedInsets that replaces the holder's state value instead of changing the
                // old one.
                val combined = CombinedInsets(padding, insets)
                holder.insetsState.value = combined
                return Unit
            }

            8 -> {
                val queue = first as BringIntoViewQueue
                val request = second as BringIntoViewRequest
                // Only the captured request is removed; other queued requests stay where they are.
                queue.requests.remove(request)
                return Unit
            }

            9 -> {
                val callback = first as DraggableCallback
                val logic = second as ScrollLogic
                // With reverseDirection the packed velocity is multiplied by -1, so a vertical
                // velocity of 120 becomes -120 before the axis component is extracted below.
                val velocity = PackedOffsets.times((arg as Velocity).packed, if (logic.reverseDirection) -1.0f else 1.0f)
                val orientation = logic.orientation
                val noOpScope = ScrollDefaults.noOpScope
                // Pick the packed component along the scroll axis: low 32 bits are y, high 32 bits are x.
                val delta = Float.fromBits(
                    (if (orientation == Orientation.Vertical) velocity and 0xffffffffL else velocity shr 32).toInt()
                )
                // The state turns the axis delta into an offset, and OffsetUpdater writes it into
                // dragOffset. For a vertical logic whose packed low 32 bits hold -120f, delta is
                // -120f.
                val state = callback.state
                OffsetUpdater.update(state.dragOffset, state.offsetForDelta(delta))
                return Unit
            }

            10 -> {
                val dispatcher = first as NestedScrollDispatcher
                val node = second as ScrollableNode
                val velocity = (arg as Velocity).packed
                // Dispatches with first argument 1 and a copy of the velocity made by
                // PackedOffsets.copy, whose last argument is 1 for horizontal nodes and 2 for all
                // others, so the two orientations send differently adjusted velocities.
                dispatcher.dispatch(
                    1,
                    if (node.orientation == Orientation.Horizontal) PackedOffsets.copy(velocity, 0.0f, 1)
                    else PackedOffsets.copy(velocity, 0.0f, 2),
                )
                return Unit
            }

            11 -> {
                val accumulator = first as ScrollAccumulator
                val onDelta = second as (Any?) -> Any?
                val delta = accumulator.pendingDelta
                // The pending delta is read and zeroed before onDelta runs, so the accumulated
                // amount is delivered once and anything added during the callback waits for the
                // next call. With 12.5f pending, onDelta gets 12.5f and pendingDelta is 0.0f
                // afterwards.
                accumulator.pendingDelta = 0.0f
                onDelta.invoke(delta)
                return Unit
            }

            12 -> {
                val layout = first as PopupLayout
                val properties = second as SheetProperties
                layout.properties = properties
                layout.updateParameters()
                return PopupDisposeResult()
            }

            13 -> {
                val tracker = first as CompositionTracker
                val readSet = second as ObjectSet?
                tracker.recordReadOf(arg)
                // Each observed read is reported to the tracker. A non-null read set also collects
                // the object; with a null set only the tracker records it.
                if (readSet != null) {
                    readSet.add(arg)
                }
                return Unit
            }

            14 -> {
                val recomposer = first as Recomposer
                var cause = second as Throwable?
                var failure = arg as Throwable?
                synchronized(recomposer.stateLock) {
                    // The shutdown cause is settled under the recomposer's state lock. A
                    // CancellationException failure is dropped, any other failure is attached to a
                    // non-null cause as suppressed, and a failure without a cause is discarded.
                    // For example, cause IllegalStateException with failure IOException yields
                    // closeCause IllegalStateException carrying IOException as suppressed.
                    if (cause != null) {
                        if (failure != null) {
                            if (failure is CancellationException) {
                                failure = null
                            }
                            if (failure != null) {
                                Throwables.addSuppressed(cause!!, failure!!)
                            }
                        }
                    } else {
                        cause = null
                    }
                    // closeCause is stored before the state flow moves to ShutDown, and both
                    // happen inside the same lock, so code taking that lock sees both changes
                    // together.
                    recomposer.closeCause = cause
                    val stateFlow = recomposer.stateFlow
                    val shutDown = RecomposerState.ShutDown
                    stateFlow.updateState(null, shutDown)
                }
                return Unit
            }

            // Resolves a typeface for the request. Fonts of a FontListFamily go through weight and
            // style matching and the adapter's typeface cache; any other family falls through to
            // the platform-default handling after the matching code.
            15 -> {
                val resolver = first as FontFamilyResolver
                val request = second as TypefaceRequest
                val onAsyncCompletion = arg as (Any?) -> Any?
                val adapter = resolver.fontListAdapter
                val loader = resolver.platformFontLoader
                val createDefaultTypeface = resolver.createDefaultTypeface
                val family = request.fontFamily
                var result: Any?
                if (family !is FontListFamily) {
                    // A family that is not a FontListFamily leaves result null here, which sends
                    // the request to the platform-default branch further down.
                    result = null
                } else {
                    val fonts: List<*> = family.fonts
                    val weight = request.fontWeight
                    val style = request.fontStyle
                    // Exact weight and style matches first.
                    var matching = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        // A font matches when both its weight and its own style equal the request's.
                        if ((font as Font).weight == weight && font.style == style) {
                            matching.add(font)
                        }
                    }
                    // The weight fallback runs only when no font matches both weight and style
                    // exactly, and it searches only among candidates.
                    if (matching.isEmpty()) {
                        val styleMatching = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            // Fonts whose own style equals the request's are kept; when none do,
                            // candidates falls back to the full list.
                            if ((font as Font).style == style) {
                                styleMatching.add(font)
                            }
                        }
                        val candidates: List<*> = if (!styleMatching.isEmpty()) styleMatching else fonts
                        // The fallback sorts requests into three groups: weights below
                        // regularThreshold, weights above mediumThreshold, and weights from
                        // regularThreshold up to mediumThreshold inclusive.
                        val threshold = weight.compareTo(FontWeight.regularThreshold)
                        val targetWeight = weight.weight
                        if (threshold < 0) {
                            // Light request: prefer the closest lighter weight, else the closest heavier one.
                            var lower: FontWeight? = null
                            var higher: FontWeight? = null
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as Font).weight
                                val candidateWeight = candidate.weight
                                // lower tracks the heaviest weight below the target and higher the
                                // lightest weight above it. A candidate equal to the target sets
                                // both and ends the scan. With target 300 and candidates 200, 500
                                // and 600, lower is 200 and higher is 500.
                                if (candidateWeight < targetWeight) {
                                    if (lower == null || candidateWeight > lower.weight) {
                                        lower = candidate
                                    }
                                } else {
                                    if (candidateWeight <= targetWeight) {
                                        lower = candidate
                                        higher = lower
                                        break
                                    }
                                    if (higher == null || candidateWeight < higher.weight) {
                                        higher = candidate
                                    }
                                }
                            }
                            // A light request keeps lower and uses higher only when nothing
                            // lighter exists, so candidates 500 and 600 for target 300 give 500.
                            // With no candidates both stay null and matching ends empty.
                            if (lower == null) {
                                lower = higher
                            }
                            // Every candidate with the chosen weight is kept in list order, not
                            // just the first one found.
                            matching = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as Font).weight == lower) {
                                    matching.add(font)
                                }
                            }
                        } else {
                            val mediumThreshold = FontWeight.mediumThreshold
                            if (weight.compareTo(mediumThreshold) > 0) {
                                // Heavy request: prefer the closest heavier weight, else the closest lighter one.
                                var lower: FontWeight? = null
                                var higher: FontWeight? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as Font).weight
                                    val candidateWeight = candidate.weight
                                    if (candidateWeight < targetWeight) {
                                        if (lower == null || candidateWeight > lower.weight) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (candidateWeight <= targetWeight) {
                                            lower = candidate
                                            higher = lower
                                            break
                                        }
                                        if (higher == null || candidateWeight < higher.weight) {
                                            higher = candidate
                                        }
                                    }
                                }
                                // A heavy request reverses the preference: higher wins whenever
                                // some candidate is at or above the target. Target 700 with
                                // candidates 400, 900 and 800 picks 800, while candidates 400 and
                                // 500 alone pick 500.
                                if (higher != null) {
                                    lower = higher
                                }
                                matching = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as Font).weight == lower) {
                                        matching.add(font)
                                    }
                                }
                            } else {
                                // Medium request: look at weights up to the medium threshold first.
                                var lower: FontWeight? = null
                                var higher: FontWeight? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as Font).weight
                                    if (candidate.weight <= mediumThreshold.weight) {
                                        val candidateWeight = candidate.weight
                                        if (candidateWeight < targetWeight) {
                                            if (lower == null || candidateWeight > lower.weight) {
                                                lower = candidate
                                            }
                                        } else {
                                            if (candidateWeight <= targetWeight) {
                                                lower = candidate
                                                higher = lower
                                                break
                                            }
                                            if (higher == null || candidateWeight < higher.weight) {
                                                higher = candidate
                                            }
                                        }
                                    }
                                }
                                // As with heavy requests, the lightest weight at or above the
                                // target is preferred and the heaviest lighter weight is the
                                // fallback, but only among weights no greater than
                                // mediumThreshold.
                                if (higher != null) {
                                    lower = higher
                                }
                                matching = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as Font).weight == lower) {
                                        matching.add(font)
                                    }
                                }
                                if (matching.isEmpty()) {
                                    // Nothing at or below the threshold: try weights at or above it.
                                    val minimumWeight = FontWeight.mediumThreshold
                                    var lowerAbove: FontWeight? = null
                                    var higherAbove: FontWeight? = null
                                    for (i in 0 until candidates.size) {
                                        val candidate = (candidates[i] as Font).weight
                                        if (minimumWeight == null || candidate.weight >= minimumWeight.weight) {
                                            val candidateWeight = candidate.weight
                                            if (candidateWeight < targetWeight) {
                                                if (lowerAbove == null || candidateWeight > lowerAbove.weight) {
                                                    lowerAbove = candidate
                                                }
                                            } else {
                                                if (candidateWeight <= targetWeight) {
                                                    lowerAbove = candidate
                                                    higherAbove = lowerAbove
                                                    break
                                                }
                                                if (higherAbove == null || candidateWeight < higherAbove.weight) {
                                                    higherAbove = candidate
                                                }
                                            }
                                        }
                                    }
                                    // Every candidate in this pass is at or above mediumThreshold
                                    // and so at or above the target, so whenever any candidate
                                    // qualifies the pick is the lightest weight at or above
                                    // mediumThreshold.
                                    if (higherAbove != null) {
                                        lowerAbove = higherAbove
                                    }
                                    matching = ArrayList(candidates.size)
                                    for (i in 0 until candidates.size) {
                                        val font = candidates[i]
                                        if ((font as Font).weight == lowerAbove) {
                                            matching.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val typefaceCache = adapter.typefaceCache
                    val loaded: Pair<Any?, Any?>
                    // Only the first matching font is loaded; later matches of the same weight are
                    // not used.
                    if (matching.size > 0) {
                        val font = matching[0] as Font
                        val lock = typefaceCache.lock as CacheLock
                        var typeface: Any? = null
                        var cached = false
                        // One lock guards both caches. The bounded result cache is checked before
                        // the permanent one, and any hit skips loading, including one that holds a
                        // null typeface from an earlier failure.
                        synchronized(lock) {
                            val key = FontKey(font)
                            var entry = (typefaceCache.resultCache as LruMap).get(key) as FontCacheEntry?
                            if (entry == null) {
                                entry = (typefaceCache.permanentCache as ObjectMap).find(key) as FontCacheEntry?
                            }
                            if (entry != null) {
                                typeface = entry.typeface
                                cached = true
                            }
                        }
                        if (!cached) {
                            // A load that throws is replaced by the request's default typeface.
                            // That replacement is non-null and is then stored in the result cache
                            // just like a loaded typeface.
                            typeface = try {
                                loader.loadBlocking(font)
                            } catch (e: Exception) {
                                createDefaultTypeface.invoke(request)
                            }
                            val key = FontKey(font)
                            synchronized(typefaceCache.lock as CacheLock) {
                                // Failed loads are remembered permanently, successful ones in the bounded cache.
                                if (typeface == null) {
                                    (typefaceCache.permanentCache as ObjectMap).store(key, FontCacheEntry(null))
                                } else {
                                    (typefaceCache.resultCache as LruMap).put(key, FontCacheEntry(typeface))
                                }
                            }
                        }
                        // A null typeface from the cache or the loader falls back to the request's
                        // default. The chosen typeface is then passed to FontSynthesizer together
                        // with the matched font and the requested weight and style.
                        val resolved = if (typeface == null) createDefaultTypeface.invoke(request) else typeface
                        val synthesized = FontSynthesizer.synthesize(
                            request.synthesis,
                            resolved,
                            font,
                            request.fontWeight,
                            request.fontStyle,
                        )
                        loaded = Pair(null, synthesized)
                    } else {
                        // When no font matches at all, as with an empty font list, the request's
                        // default typeface is used directly and no loading is attempted.
                        val fallback = createDefaultTypeface.invoke(request)
                        loaded = Pair(null, fallback)
                    }
                    val pending = loaded.first as List<*>?
                    val initial = loaded.second
                    if (pending == null) {
                        result = ImmutableTypefaceResult(initial, true)
                    } else {
                        val cache = adapter.typefaceCache
                        val asyncLoader = AsyncFontListLoader(pending, initial, request, cache, onAsyncCompletion, loader)
                        val scope = adapter.scope
                        val start = StartMode.DEFAULT
                        Launcher.launch(scope, null, SuspendDispatcher(asyncLoader, null, 12), 1)
                        result = AsyncTypefaceResult(asyncLoader)
                    }
                }
                // Reached only for families that are not a FontListFamily. A null family or a
                // DefaultFontFamily maps to a platform default typeface; any other family throws
                // IllegalStateException.
                if (result == null) {
                    val requestedFamily = request.fontFamily
                    val platformResult: ImmutableTypefaceResult?
                    if (requestedFamily != null && requestedFamily !is DefaultFontFamily) {
                        platformResult = null
                    } else {
                        val fontWeight = request.fontWeight
                        val fontStyle = request.fontStyle
                        // Style 0 with the default weight reuses Typeface.DEFAULT. Otherwise
                        // Typeface.create builds a variant with the exact numeric weight, italic
                        // when the style is 1, so weight 700 with style 1 gives a bold italic
                        // default.
                        val typeface = if (fontStyle == 0 && fontWeight == FontWeight.defaultWeight) Typeface.DEFAULT
                        else Typeface.create(Typeface.DEFAULT, fontWeight.weight, fontStyle == 1)
                        platformResult = ImmutableTypefaceResult(typeface, true)
                    }
                    if (platformResult == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = platformResult
                }
                return result
            }

            16 -> {
                val cache = first as TypefaceRequestCache
                val request = second as TypefaceRequest
                val loaded = arg as CacheableResult
                // Under the cache lock, a cacheable result is stored under its request. A
                // non-cacheable result removes any earlier entry for that request, so a later
                // lookup finds nothing rather than a stale value.
                synchronized(cache.lock as CacheLock) {
                    if (loaded.isCacheable()) {
                        (cache.results as LruMap).put(request, loaded)
                    } else {
                        (cache.results as LruMap).remove(request)
                    }
                }
                return Unit
            }

            17 -> {
                val node = first as OffsetNode
                val placeable = second as Placeable
                val scope = arg as PlacementScope
                // Both offsets are first rounded to whole pixels with roundToPx. With rtlAware,
                // placeRelative mirrors the x position in right-to-left layouts; otherwise place
                // uses the values as given, with a zIndex of 0.0f.
                if (node.rtlAware) {
                    PlacementScope.placeRelative(scope, placeable, scope.roundToPx(node.offsetX), scope.roundToPx(node.offsetY))
                } else {
                    scope.place(placeable, scope.roundToPx(node.offsetX), scope.roundToPx(node.offsetY), 0.0f)
                }
                return Unit
            }

            18 -> {
                val node = first as OffsetPxNode
                val placeable = second as Placeable
                val scope = arg as PlacementScope
                // The offset lambda is evaluated inside the placement block. Its packed result
                // holds x in the high 32 bits and y in the low 32, so x 3 and y 5 arrive as
                // 0x0000000300000005.
                val offset = (node.offset.invoke(scope) as IntOffsetValue).packed
                if (node.rtlAware) {
                    PlacementScope.placeRelativeWithLayer(
                        scope,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt(),
                    )
                } else {
                    PlacementScope.placeWithLayer(
                        scope,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt(),
                        null,
                        12,
                    )
                }
                return Unit
            }

            19 -> {
                val node = first as AbsoluteOffsetNode
                val placeable = second as Placeable
                val scope = arg as PlacementScope
                // Same placement rule as kind 17, with the offsets read from an
                // AbsoluteOffsetNode.
                if (node.rtlAware) {
                    PlacementScope.placeRelative(scope, placeable, scope.roundToPx(node.offsetX), scope.roundToPx(node.offsetY))
                } else {
                    scope.place(placeable, scope.roundToPx(node.offsetX), scope.roundToPx(node.offsetY), 0.0f)
                }
                return Unit
            }

            20 -> {
                val holder = first as InsetsHolder
                val view = second as View
                val listener = holder.insetsListener
                // Only the first user installs the listeners on the view.
                if (holder.accessCount == 0) {
                    val animators = ViewCompatState.animatorMap
                    ViewInsetsCompat.setOnApplyWindowInsetsListener(view, listener)
                    // Insets are requested immediately only when the view is already attached to a
                    // window.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewCompatState.setWindowInsetsAnimationCallback(view, listener)
                }
                // The count goes up on every call, including the first one. The returned
                // DisposeDispatcher carries the holder and the view for disposal.
                holder.accessCount++
                return DisposeDispatcher(2, holder, view)
            }

            // Builds the list of item index and child constraint pairs for one grid line. Start
            // slots are assigned in order by adding up spans, so firstItemIndex 10 with spans 2, 1
            // and 3 gives item 10 at slot 0 with span 2, item 11 at slot 2 with span 1, and item
            // 12 at slot 3 with span 3.
            21 -> {
                val provider = first as SpanLayoutProvider
                val measurer = second as GridLineMeasurer
                val line = provider.lineConfiguration(arg as Int)
                var itemIndex = line.firstItemIndex
                val spans: List<*> = line.spans
                val result = ArrayList<Any?>(spans.size)
                val count = spans.size
                var startSlot = 0
                for (i in 0 until count) {
                    // The span is the low 32 bits of the packed ItemSpan value, taken with toInt.
                    val span = (spans[i] as ItemSpan).packed.toInt()
                    val key: Int = itemIndex
                    val constraints = measurer.childConstraints(startSlot, span)
                    val boxed = ConstraintsValue(constraints)
                    result.add(Pair(key, boxed))
                    itemIndex++
                    startSlot += span
                }
                return result
            }

            22 -> {
                val measurer = first as GridLineMeasurer
                val items = second as GridItemMeasurer
                val itemIndex = arg as Int
                val provider = measurer.spanLayoutProvider as SpanLayoutProvider
                val slotsPerLine = provider.slotsPerLine
                // Measures one item as if it started a line. Its constraints cover its span
                // beginning at slot 0, and getAndMeasure receives the item index, 0, the span, the
                // item measurer's main-axis spacing and those constraints.
                val span = provider.spanOf(itemIndex)
                val constraints = measurer.childConstraints(0, span)
                return items.getAndMeasure(itemIndex, 0, span, items.mainAxisSpacing, constraints)
            }

            23 -> {
                val holder = first as RestorableStateHolder
                val key = second
                // The key is unregistered from the holder's registry right away. The returned
                // DisposeDispatcher keeps the same holder and key for later disposal.
                holder.registry.unregister(key)
                return DisposeDispatcher(3, holder, key)
            }

            24 -> {
                val registry = first as StateRegistry
                val entry = second as RegistryEntry
                val restored = arg as Map<*, *>
                // The restored map comes in as the call argument, while the registry and the entry
                // come from the captured values.
                return RestorableStateHolder(registry, restored, entry)
            }

            25 -> {
                val state = first as ObservedState
                val placeables = second as ArrayList<*>
                val scope = arg as PlacementScope
                // isPlacingChildren is true only while PlacementDispatcher places the captured
                // placeables, and it is set back to false before the state is read.
                val placeAll = PlacementDispatcher(1, placeables)
                scope.isPlacingChildren = true
                placeAll.invoke(scope)
                scope.isPlacingChildren = false
                // Read so the placement observes this state.
                state.value
                return Unit
            }

            26 -> {
                val current = first as TextValue
                val onValueChange = second as ValueCallback
                val newValue = arg as TextValue
                // onValueChange fires only when the new value differs from the current one by
                // equals, so sending an equal value again triggers no callback.
                if (current != newValue) {
                    onValueChange.invoke(newValue)
                }
                return Unit
            }

            27 -> {
                val measurables = first as List<*>
                val holder = second as InlineLayoutHolder
                val scope = arg as PlacementScope
                // measurePlaceholders receives the measurables and the holder's layout result
                // provider. A null result places nothing at all.
                val placements = PlaceholderPlacer.measurePlaceholders(measurables, holder.layoutResultProvider as () -> Any?)
                if (placements != null) {
                    val count = placements.size
                    for (i in 0 until count) {
                        val pair = placements[i] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        // Each placeable is placed at the offset its provider returns, or at
                        // packed 0L, meaning x 0 and y 0, when it has no provider.
                        val offsetProvider = pair.second as (() -> Any?)?
                        PlacementScope.placeRelativeAtOffset(
                            scope,
                            placeable,
                            if (offsetProvider != null) (offsetProvider.invoke() as IntOffsetValue).packed else 0L,
                        )
                    }
                }
                return Unit
            }

            28 -> {
                val state = first as ObservedState
                val source = second as InteractionSource
                // Only packages the observed state and the interaction source into a
                // DisposeDispatcher for the caller.
                return DisposeDispatcher(5, state, source)
            }

            else -> {
                // Handles kind 29 and every kind not listed above. Link styles are layered in the
                // order base, focused, hovered, pressed, each merged over the result so far, and
                // each interaction style applies only when its bit is set.
                val link = first as LinkAnnotation
                val interactionState = (second as LinkStateHolder).interactionState
                val scope = arg as LinkStyleScope
                val styled = link.styleSource as StyledLink
                val styles = styled.styles()
                val base: SpanStyle? = if (styles != null) styles.style else null
                // Bits 1, 2 and 4 of the interaction state select the focused, hovered and pressed styles.
                var focused: SpanStyle? =
                    if ((interactionState.intValue() and 1) != 0) styled.styles()?.focusedStyle else null
                if (base != null) {
                    focused = base.merge(focused)
                }
                var hovered: SpanStyle? =
                    if ((interactionState.intValue() and 2) != 0) styled.styles()?.hoveredStyle else null
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }
                val pressed: SpanStyle? =
                    if ((interactionState.intValue() and 4) != 0) styled.styles()?.pressedStyle else null
                // SpanStyle.merge with null returns the receiver, so an absent style leaves the
                // stack unchanged. State 5 (focused and pressed) gives base merged with
                // focusedStyle and then pressedStyle; state 0 gives base alone, or null when there
                // is no base style.
                val combined = if (hovered != null) hovered.merge(pressed) else pressed
                val ref = kotlin.jvm.internal.t_2()
                // The combined style, which may be null, goes to the builder inside a
                // StyleUpdateDispatcher together with the link, and the builder's return value
                // replaces scope.result.
                scope.result = scope.builder.update(StyleUpdateDispatcher(ref, link, combined))
                return Unit
            }
        }
    }
}
