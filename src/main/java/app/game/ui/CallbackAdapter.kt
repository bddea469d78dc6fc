package app.game.ui

/* Left out of the build (kind 4's only import, see below):
import actions.ActionInvoker
*/
import com.google.mlkit.vision.barcode.common.Barcode
/* Left out of the build (kind 0's only import, see below):
import events.Events
*/
import kotlin.jvm.internal.Lambda

/**
 * `variant` chooses how the single argument is adapted before it reaches `callback`. The
 * callback's arity must match the branch: variant 1 calls a Function0, and every other variant
 * calls a Function1.
 */
class CallbackAdapter : Lambda<Any?>, Function1<Any?, Any?> {

    val variant: Int

    val callback: Function<*>

    constructor(variant: Int, callback: Function0<*>) : super(1) {
        this.variant = variant
        this.callback = callback
    }

    constructor(variant: Int, callback: Function1<*, *>) : super(1) {
        this.variant = variant
        this.callback = callback
    }

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            /* Left out of the build (another version's case: constructed nowhere in the tree; names events.Events that
               stands nowhere in the tree):
            // The numeric argument is cast only as a check, then discarded. The callback always
            // receives Events.DEFAULT.
            0 -> {
                (p1 as Number).toInt()
                (callback as Function1<Any?, Any?>).invoke(Events.DEFAULT)
                return Unit
            }
            */
            1 -> {
                val value = callback as Function0<Any?>
                return value.invoke()
            }
            2 -> {
                (callback as Function1<String, Any?>).invoke(p1 as String)
                return Unit
            }
            3 -> {
                (callback as Function1<String, Any?>).invoke(p1 as String)
                return Unit
            }
            /* Left out of the build (another version's case: a tutorial exit action; constructed nowhere in the tree;
               names actions.ActionInvoker that stands nowhere in the tree):
            4 -> {
                val semantics = p1 as y3.l_2
                val string = "Salir del tutorial"
                // This adds an accessibility custom action labelled "Salir del tutorial" that runs
                // the callback.
                y3.w_2.d(semantics, string, ActionInvoker(5, callback as Function0<Unit>))
                return Unit
            }
            */
            5 -> {
                // The callback runs once per barcode that has a raw value, in list order. Barcodes
                // with a null raw value are skipped, and an empty list calls nothing.
                val barcodes = p1 as List<Barcode>
                val iterator = barcodes.iterator()
                while (iterator.hasNext()) {
                    val barcode = iterator.next()
                    val rawValue = barcode.rawValue
                    if (rawValue != null) {
                        (callback as Function1<String, Any?>).invoke(rawValue)
                    }
                }
                return Unit
            }
            /* Left out of the build (Compose animation internals: slideIn/slideOut's offset lambdas, a full size's
               width or height mapped and packed as an IntOffset; constructed nowhere in the tree, the one construction,
               app/recharge/ui/RechargeSuccessLambda, builds kind 3):
            6 -> {
                // Maps the high 32 bits and packs the result there, low bits zero
                val packed = p1 as o4.l_2
                val left = (packed.a shr 32).toInt()
                val picked = (callback as Function1<Int, Number>).invoke(left).toInt()
                // For example, a high half of 3 mapped to 7 gives 7 shl 32, which is
                // 0x0000000700000000.
                return o4.j((picked.toLong() shl 32) or (0L and 0xffffffffL))
            }
            7 -> {
                // Maps the low 32 bits and packs the result there, high bits zero
                val packed = p1 as o4.l_2
                val right = (packed.a and 0xffffffffL).toInt()
                val picked = (callback as Function1<Int, Number>).invoke(right).toInt()
                // For example, a low half of 5 mapped to 9 gives 0x0000000000000009. Negative
                // results keep only their low 32 bits.
                return o4.j((0L shl 32) or (0xffffffffL and picked.toLong()))
            }
            // This branch is the same as variant 6.
            8 -> {
                val packed = p1 as o4.l_2
                val left = (packed.a shr 32).toInt()
                val picked = (callback as Function1<Int, Number>).invoke(left).toInt()
                return o4.j((picked.toLong() shl 32) or (0L and 0xffffffffL))
            }
            else -> {
                // This branch is the same as variant 7.
                val packed = p1 as o4.l_2
                val right = (packed.a and 0xffffffffL).toInt()
                val picked = (callback as Function1<Int, Number>).invoke(right).toInt()
                return o4.j((0L shl 32) or (0xffffffffL and picked.toLong()))
            }
            */
        }
        // Kinds 6 and up are left out above (nothing in the tree constructs them).
        return Unit
    }
}
