// Facade for the shrunk names of androidx.compose.runtime types (type aliases of the real ones).
// ComposerImpl is internal to the runtime: the Composer interface serves for u_2 and ComposerImpl.
package f2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** Composer. */
typealias o_2 = Composer

/** ComposerImpl (code casts the composer to it before calling its members). */
typealias u_2 = Composer

/** ComposerImpl under its readable name. */
typealias ComposerImpl = Composer

/** MutableState. */
typealias e1_2<T> = MutableState<T>

/** State. */
typealias y2_2<T> = State<T>

/** A derived State (derivedStateOf's result). */
typealias i0_2 = State<Any?>

/** The snapshot mutable state (mutableStateOf's result), used without type arguments. */
typealias n1_2 = MutableState<Any?>

/** SnapshotMutableStateImpl(value, policy): mutableStateOf(value, policy). */
@Suppress("UNCHECKED_CAST")
fun n1_2(value: Any?, policy: Any): MutableState<Any?> = mutableStateOf(value, policy as SnapshotMutationPolicy<Any?>)

/** SnapshotMutableState under a readable name. */
typealias SnapshotMutableState = MutableState<Any?>

/** MutableState under a readable name. */
typealias MutableValue<T> = MutableState<T>

/** MutableIntState (h = intValue, i = intValue setter). */
typealias k1_2 = MutableIntState

/** SnapshotMutableIntStateImpl(value): mutableIntStateOf(value). */
fun k1_2(value: Int): MutableIntState = mutableIntStateOf(value)

/** MutableFloatState (h = floatValue, i = floatValue setter). */
typealias j1_2 = MutableFloatState

/** MutableLongState (h = longValue). */
typealias l1_2 = MutableLongState

/** CompositionContext. */
typealias r_2 = CompositionContext

/** Recomposer. */
typealias c2_2 = Recomposer

/** PersistentCompositionLocalMap, as the composer's current CompositionLocalMap. */
typealias u1_2 = CompositionLocalMap

/** RecomposeScopeImpl, as endRestartGroup's ScopeUpdateScope. */
typealias y1_2 = ScopeUpdateScope

/**
 * A class the shrinker merged the runtime's singletons into: Composer.Empty (f2.n_2.a) and the
 * snapshot mutation policies. The code declares the Empty marker with this type; Any serves.
 */
typealias z0_2 = Any
