// Facade for androidx.compose.runtime.saveable under its shrunk package o2: SaveableStateHolder
// (c_2), SaveableStateRegistry (g_2) and the merged top-level functions (l_2: rememberSaveable,
// rememberSaveableStateHolder). Composables are called with the explicit composer through a
// composable lambda.
package o2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder

/** SaveableStateHolder. */
typealias c_2 = SaveableStateHolder

/** SaveableStateRegistry. */
typealias g_2 = SaveableStateRegistry

object l_2 {
    /** rememberSaveable(*inputs, init = init). */
    @JvmStatic
    fun e(inputs: Array<out Any?>, init: () -> Any, composer: Composer, changed: Int): Any =
        call(composer) { rememberSaveable(*inputs, init = init) }

    /** rememberSaveable(*inputs, key = key, init = init); bit 4 of defaults means no key was given. */
    @JvmStatic
    fun d(inputs: Array<out Any?>, key: String?, init: () -> Any, composer: Composer, changed: Int, defaults: Int): Any {
        val givenKey = if ((defaults and 4) != 0) null else key
        return call(composer) { rememberSaveable(*inputs, key = givenKey, init = init) }
    }

    /** rememberSaveableStateHolder(). */
    @JvmStatic
    fun f(composer: Composer): SaveableStateHolder = call(composer) { rememberSaveableStateHolder() }

    /**
     * e and d never read their changed argument, and every body runs with 0 as its changed bits.
     * The library's compiled functions receive the caller's bits instead.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R> call(composer: Composer, body: @Composable () -> R): R =
        (body as Function2<Composer, Int, R>).invoke(composer, 0)
}
