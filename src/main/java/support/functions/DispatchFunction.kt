/*
 * Packs nine unrelated one-argument behaviours into one function object, selected by kind, with
 * captured read as a different type in each branch. The branches report a classifier, copy drawing
 * properties from a style onto an item, assign semantics, append a computed float, close out a
 * file store, wrap a fetch error for a click handler, and settle supertypes. The last two refine
 * an intersection type with a refiner and erase a Java type parameter to a single upper bound
 * through the substitutor held in captured. Callers must pair each kind with the matching captured
 * and argument types, since every branch casts without checks.
 */
package support.functions

import checker.KotlinTypeRefiner
import app.compose.LazyKt
import app.error2.MessageException
import app.flow2.FileStore
import app.flow2.FlowError
import app.support.CommonUtils
import app.ui.common.NavHostBuilder
import app.util.ClickHandlerFactory
import app.constraint.ResponseReader
import collections.CollectionUtils
import collections.EmptyList2
import collections.MapUtils
import collections.SetUtils
import descriptors.ClassifierRef
import descriptors.JavaTypeParameter
import kotlin.jvm.internal.Lambda
import graphics.ResultItem
import graphics.ItemStyle
import resolve.ReportHelper
import semantics.SemanticsHolder
import app.layout2.SemanticsModifiers
import app.layout2.SemanticsScope
import types.ClassifierOwner
import types.IntersectionType
import types.KotlinType
import types.MapSubstitution
import types.SupertypeHolder
import types.TypeProjection
import types.TypeReference
import types.TypeScope
import types.TypeSubstitutor2
import types.TypeSubstitutorBase
import types.TypeVarianceChecker

// One-argument function whose behaviour is chosen by [kind], working on the [captured] value.
class DispatchFunction(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    // Only the classifier is kept; the other arguments are not used.
    constructor(classifier: ClassifierRef?, eraser: TypeEraser?, type: TypeReference?, state: TypeState?) : this(classifier, 0)

    /**
     * Kinds 0 to 7 are matched explicitly; any other value, including a negative one, runs the
     * type-parameter erasure in the else branch.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            // A null captured classifier skips the report, and this branch returns null either
            // way.
            val b = captured as ClassifierRef?
            if (b != null) {
                ReportHelper.report(b)
            }
            null
        }
        1 -> {
            val item = o as ResultItem
            val style = captured as ItemStyle
            item.translationX(style.translationX)
            item.translationY(style.translationY)
            item.shadowElevation(style.shadowElevation)
            // Rotation, scale and alpha are taken from the style.
            item.rotationX(style.rotationX)
            item.rotationY(style.rotationY)
            item.rotationZ(style.rotationZ)
            item.scaleX(style.scaleX)
            item.scaleY(style.scaleY)
            item.alpha(style.alpha)
            val cd = style.cameraDistance
            if (item.cameraDistance != cd) {
                // Bit 0x800 is set only when the camera distance actually changes, so an equal
                // value leaves changedFlags untouched.
                item.changedFlags = item.changedFlags or 0x800
                item.cameraDistance = cd
            }
            item.transformOrigin(style.transformOrigin)
            item.shape(style.shape)
            item.clip(style.clip)
            item.renderEffect(style.renderEffect)
            item.ambientShadowColor(style.ambientShadowColor)
            val bm = style.blendMode
            if (item.blendMode != bm) {
                // Blend mode follows the same pattern with bit 0x80000; both bits are or-ed in, so
                // earlier flags are kept.
                item.changedFlags = item.changedFlags or 0x80000
                item.blendMode = bm
            }
            Unit
        }
        2 -> {
            SemanticsModifiers.assign(o as SemanticsScope, (captured as SemanticsHolder).value)
            Unit
        }
        3 -> {
            val list = o as MutableList<Float>
            val block = captured as (() -> Float)
            list.add(block.invoke())
            // Returns true after the add, whatever add itself returned.
            true
        }
        4 -> {
            val t = o as Throwable?
            val store = captured as FileStore
            // A null throwable emits nothing, but the store is still removed from the registry
            // below.
            if (t != null) {
                val detail = store.detail
                val event = FlowError(t)
                detail.emit(null, event)
            }
            // The entry is removed from the shared instances map, keyed by absolute path, while
            // holding FileStore.lock, so the removal is serialised with any other code that takes
            // that lock.
            synchronized(FileStore.lock) {
                FileStore.instances.remove(store.file().getAbsolutePath())
            }
            Unit
        }
        5 -> {
            // The argument must be a non-null Throwable; it becomes the cause of the wrapping
            // MessageException.
            val exc = o as Throwable
            (captured as ClickHandlerFactory).invoke(
                MessageException(
                    "Something went wrong while fetching the TCF data.",
                    exc
                )
            )
            Unit
        }
        6 -> {
            val holder = o as SupertypeHolder
            val owner = captured as ClassifierOwner
            val supers = owner.loopChecker()
            var computed: Collection<KotlinType> = holder.allSupertypes
            // With no computed supertypes the owner's fallback is used: one fallback type gives a
            // one-element list, and none gives an empty list.
            if (computed.isEmpty()) {
                val single = owner.fallbackSupertype()
                val singleton = if (single != null) CommonUtils.singletonListOf(single) else null
                computed = singleton ?: EmptyList2.INSTANCE
            }
            // The collection is copied into a List only when it is not already one.
            val list = computed as? List<KotlinType> ?: computed.toList()
            val addImplied = owner.processSupertypes(list)
            holder.checkedSupertypes = addImplied
            Unit
        }
        7 -> {
            val refiner = o as KotlinTypeRefiner
            val it = captured as IntersectionType
            val refinedMembers = ArrayList<KotlinType>(CollectionUtils.sizeOrDefault(it.members, 10))
            var modified = false
            for (m in it.members) {
                val r = m.refine(refiner)
                // modified turns true for any member, so only an empty member list returns the
                // original type unrefined.
                modified = true
                refinedMembers.add(r)
            }
            val result = if (!modified) it else {
                val refinedAlt = it.alternative?.refine(refiner)
                refinedMembers.isEmpty()
                // The set drops duplicate refined members and keeps first-seen order, e.g. [A, B,
                // A] becomes {A, B}.
                val set = LinkedHashSet<KotlinType>(refinedMembers)
                set.hashCode()
                val fresh = IntersectionType(set)
                // The alternative is refined only when present; a null alternative stays null on
                // the new type.
                fresh.alternative = refinedAlt
                fresh
            }
            result.build()
        }
        else -> {
            val captures = o as TypeScope
            val config = captured as TypeSubstitutorBase
            val parameter = captures.parameter as JavaTypeParameter
            val state = captures.state as TypeState
            val relevant = state.visited
            // A parameter whose id is already in visited is resolved through fallback instead of
            // being expanded again.
            if (relevant != null && relevant.contains(parameter.id())) {
                config.fallback(state)
            } else {
                val declaredBound = parameter.defaultType()
                val found = LinkedHashSet<JavaTypeParameter>()
                // Fills found with the type variables reachable from the declared bound, passing
                // along the visited set.
                LazyKt.collectTypeVariables(declaredBound, declaredBound, found, relevant)
                val mapCapacity = MapUtils.capacity(CollectionUtils.sizeOrDefault(found, 10))
                // The map capacity never drops below 16.
                val finalCap = if (mapCapacity < 16) 16 else mapCapacity
                val entries = LinkedHashMap<Any, TypeProjection>(finalCap)
                for (inner in found) {
                    val projection: TypeProjection
                    // Variables already visited take their projection straight from the state;
                    // others get a bound computed with parameter added to the visited set before
                    // erasure.
                    if (relevant != null && relevant.contains(inner)) {
                        projection = TypeSubstitutor2.projectionOf(inner, state)
                    } else {
                        val scope = state.visited
                        val bound = TypeState.substitute(
                            state,
                            0,
                            false,
                            if (scope != null) SetUtils.plusOne(scope, parameter) else NavHostBuilder.singletonSetOf(parameter),
                            null,
                            47
                        )
                        val upper = config.computeArgument(inner, bound)
                        projection = ResponseReader.eraseTypeParameter(inner, state, config, upper)
                    }
                    val key = inner.name()
                    // Keys are variable names, so two variables with the same name leave only the
                    // later projection.
                    entries.put(key, projection)
                }
                val combined = MapSubstitution(entries, 1)
                val verified = TypeVarianceChecker(combined)
                val upperBounds = parameter.upperBounds
                val computed = config.computeUpperBound(verified, upperBounds, state)
                // With no upper bound the result comes from fallback; exactly one bound is
                // returned, and more than one throws.
                if (computed.backing.isEmpty()) {
                    config.fallback(state)
                } else {
                    if (computed.backing.size != 1) {
                        throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                    }
                    computed.single()
                }
            }
        }
    }
}
