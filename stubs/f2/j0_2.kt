// Stand-in for androidx.compose.runtime.DisposableEffectImpl (private to the runtime), which the code
// creates and remembers itself when DisposableEffect is inlined: the same RememberObserver, running
// the effect when remembered and its DisposableEffectResult when forgotten.
package f2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver

class j0_2(effect: Function1<*, *>) : RememberObserver {
    @Suppress("UNCHECKED_CAST")
    private val effect = effect as (DisposableEffectScope) -> Any?
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = effect(scope) as DisposableEffectResult?
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {
    }

    private companion object {
        val scope = DisposableEffectScope()
    }
}
