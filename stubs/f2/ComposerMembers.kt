// Facade for the members of androidx.compose.runtime.Composer (ComposerImpl) under their shrunk
// names, as extension functions of the real interface, and for the shrunk members of the state types.
// p(Boolean) is ComposerImpl.end(isNode): p(false) closes a group, p(true) closes a node.
// h means changedInstance on a Composer, intValue/floatValue/longValue on MutableIntState/
// MutableFloatState/MutableLongState; i is the intValue/floatValue setter. The changed overloads
// are kept apart by argument type.
@file:OptIn(InternalComposeApi::class)

package f2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.ScopeUpdateScope

/** getSkipping. */
fun Composer.D(): Boolean = skipping

/** skipToGroupEnd. */
fun Composer.U() = skipToGroupEnd()

/** startReplaceGroup. */
fun Composer.b0(key: Int) = startReplaceGroup(key)

/** startReplaceableGroup. */
@Suppress("DEPRECATION")
fun Composer.a0(key: Int) = startReplaceableGroup(key)

/** startRestartGroup. */
fun Composer.c0(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup. */
fun Composer.t(): ScopeUpdateScope? = endRestartGroup()

/** end(isNode): endNode when true, else the end of the current group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** rememberedValue. */
fun Composer.O(): Any? = rememberedValue()

/** updateRememberedValue. */
fun Composer.l0(value: Any?) = updateRememberedValue(value)

/** changed(Any?). */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changed(Boolean). */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** changed(Int). */
fun Composer.d(value: Int): Boolean = changed(value)

/** changed(Float). */
fun Composer.c(value: Float): Boolean = changed(value)

/** changed(Long). */
fun Composer.e(value: Long): Boolean = changed(value)

/** changedInstance. */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** getInserting (a field of ComposerImpl). */
val Composer.S: Boolean
    get() = inserting

/** compositeKeyHashCode (ComposerImpl's compound key hash field). */
val Composer.T: Long
    get() = compositeKeyHashCode

/** startReusableNode. */
fun Composer.e0() = startReusableNode()

/** createNode. */
fun Composer.k(factory: Function0<*>) = createNode(factory)

/** useNode. */
fun Composer.o0() = useNode()

/** getCurrentCompositionLocalMap. */
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

/** consume. */
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)

/** shouldExecute(parametersChanged, flags), called with the flags first. */
fun Composer.R(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** startDefaults. */
fun Composer.W() = startDefaults()

/** getDefaultsInvalid. */
fun Composer.A(): Boolean = defaultsInvalid

/** endDefaults. */
fun Composer.q() = endDefaults()

/** RecomposeScopeImpl's block field: setting it is updateScope(block). */
var ScopeUpdateScope.d: Function2<Composer, Int, Unit>?
    get() = null
    set(value) {
        // Reading d always gives null here, while RecomposeScopeImpl's field gives the block last
        // set; setting null is ignored here, whereas the real field is cleared.
        if (value != null) updateScope(value)
    }

/** MutableIntState.intValue. */
fun MutableIntState.h(): Int = intValue

/** MutableIntState.intValue setter. */
fun MutableIntState.i(value: Int) {
    intValue = value
}

/** MutableFloatState.floatValue. */
fun MutableFloatState.h(): Float = floatValue

/** MutableFloatState.floatValue setter. */
fun MutableFloatState.i(value: Float) {
    floatValue = value
}

/** MutableLongState.longValue. */
fun MutableLongState.h(): Long = longValue
