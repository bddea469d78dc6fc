// Facade for androidx.compose.runtime.saveable's rememberSaveable under the invented name
// saveable.SaveableState. Composables are called with the explicit composer through a composable lambda.
package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver

object SaveableState {
    /** rememberSaveable(*inputs, init = init). */
    @JvmStatic
    fun rememberSaveable(inputs: Array<out Any?>, init: () -> Any, composer: Composer, changed: Int): Any =
        call(composer) { androidx.compose.runtime.saveable.rememberSaveable(*inputs, init = init) }

    /** rememberSaveable(*inputs, saver = saver, init = init) (the key is never given). */
    @JvmStatic
    fun rememberSaveable(inputs: Array<out Any?>, saver: Any, init: () -> Any, composer: Composer, changed: Int, defaults: Int): Any {
        // The key and the defaults mask are not passed to the library call, so rememberSaveable
        // always uses its own default key.
        @Suppress("UNCHECKED_CAST")
        val typedSaver = saver as Saver<Any, Any>
        return call(composer) { androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = typedSaver, init = init) }
    }

    /**
     * The caller's changed flags are dropped, so the composable body is always invoked with
     * changed flags 0.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R> call(composer: Composer, body: @Composable () -> R): R =
        (body as Function2<Composer, Int, R>).invoke(composer, 0)
}
