package app.ui.compose

import kotlin.jvm.internal.Lambda
/* Left out of the build (Compose ui internals, used only by kind 8 below):
import q3.h1_2
*/

// Calls the callback with a value fixed by kind.
class CallbackInvoker : Lambda<Unit>, () -> Unit {
    @JvmField
    val kind: Int
    @JvmField
    val callback: Function1<Any, Unit>

    /**
     * Kind chooses the fixed argument passed to callback; kinds outside 0..13 behave like the true
     * cases.
     */
    constructor(kind: Int, callback: Function1<Any, Unit>) : super(0) {
        this.kind = kind
        this.callback = callback
    }

    override fun invoke() {
        when (this.kind) {
            // Even kinds 0 to 6 pass true and odd kinds 1 to 7 pass false; 11 passes true while 12
            // and 13 both pass false.
            0 -> {
                this.callback.invoke(true)
                Unit
            }

            1 -> {
                this.callback.invoke(false)
                Unit
            }

            2 -> {
                this.callback.invoke(true)
                Unit
            }

            3 -> {
                this.callback.invoke(false)
                Unit
            }

            4 -> {
                this.callback.invoke(true)
                Unit
            }

            5 -> {
                this.callback.invoke(false)
                Unit
            }

            6 -> {
                this.callback.invoke(true)
                Unit
            }

            7 -> {
                this.callback.invoke(false)
                Unit
            }

            /* Left out of the build (Compose ui internals: NodeCoordinator's layer block run on the shared ReusableGraphicsLayerScope, then its outline recomputed):
            8 -> {
                // Let the callback configure the shared scope, then recompute its derived value
                val scope = h1_2.O
                this.callback.invoke(scope)
                scope.z = scope.t.a(scope.v, scope.x, scope.w)
                Unit
            }
*/

            9 -> {
                // Kinds 9 and 10 pass the Int values 0 and 1, not Booleans, so the callback must
                // accept Any.
                this.callback.invoke(0)
                Unit
            }

            10 -> {
                this.callback.invoke(1)
                Unit
            }

            11 -> {
                this.callback.invoke(true)
                Unit
            }

            12 -> {
                this.callback.invoke(false)
                Unit
            }

            13 -> {
                this.callback.invoke(false)
                Unit
            }

            else -> {
                this.callback.invoke(true)
                Unit
            }
        }
    }
}
