package app.ui.compose

/* Left out of the build (Usercentrics consent SDK internals, used only by kind 2 below):
import app.controller.ControllerConfig
*/
import kotlin.jvm.internal.Lambda
import lottery.results.ResultItem
import o3.g
import o4.a

// Passes its argument on to [delegate]; [kind] selects the expected argument type and any wrapping or mapping.
class ForwardingLambda(val kind: Int, val delegate: (Any?) -> Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val url = value as String
                delegate(url)
                return Unit
            }
            1 -> {
                val text = value as String
                delegate(text)
                return Unit
            }
            /* Left out of the build (Usercentrics consent SDK internals: its controller config handed on; constructed nowhere in the tree, app/controller is the SDK's copy):
            2 -> {
                val viewData = value as ControllerConfig
                delegate(viewData)
                return Unit
            }
*/
            3 -> {
                val error = value as Throwable
                // A Throwable that is already p9.f_2 goes through as is, so it is never wrapped
                // twice.
                val wrapped = if (error is p9.f_2) error
                else p9.f_2("Something went wrong while fetching the available languages.", error)
                delegate(wrapped)
                return Unit
            }
            4 -> {
                val error = value as Throwable
                // Unlike kind 3, this always wraps, even when the error is already p9.f_2.
                val wrapped = p9.f_2("There was a failure during the initialization", error)
                delegate(wrapped)
                return Unit
            }
            5 -> {
                val item = value as ResultItem
                delegate(item)
                return Unit
            }
            6 -> {
                val flag = value as Boolean
                delegate(flag)
                return Unit
            }
            7 -> {
                val item = value as ResultItem
                delegate(item)
                return Unit
            }
            8 -> {
                val item = value as ResultItem
                delegate(item)
                return Unit
            }
            9 -> {
                val item = value as ResultItem
                delegate(item)
                return Unit
            }
            10 -> {
                val error = value as jd.a_2
                // The message appends error.a to the fixed text, so the message names the specific
                // reset failure.
                val wrapped = p9.f_2("Usercentrics: Unable to reset Global Vendor List: " + error.a, error)
                delegate(wrapped)
                return Unit
            }
            11 -> {
                val error = value as Throwable
                val wrapped = p9.f_2("Something went wrong while fetching the settings.", error)
                delegate(wrapped)
                return Unit
            }
            12 -> {
                // Keeps the upper 32 bits and replaces the lower 32 bits with the delegate's result.
                val packed = (value as o4.l_2).a
                val low = (packed and 0xffffffffL).toInt()
                val mapped = (delegate(low) as Number).toInt()
                // The upper half is sign-extended through Int and shifted back, and the result is
                // masked so a negative mapped value cannot set upper bits. Example: packed
                // 0x0000000500000007 with delegate returning 9 gives 0x0000000500000009.
                return o4.l_2(((packed shr 32).toInt().toLong() shl 32) or (mapped.toLong() and 0xffffffffL))
            }
            13 -> {
                // Keeps the upper 32 bits and replaces the lower 32 bits with the delegate's result.
                val packed = (value as o4.l_2).a
                val low = (packed and 0xffffffffL).toInt()
                val mapped = (delegate(low) as Number).toInt()
                return o4.l_2(((packed shr 32).toInt().toLong() shl 32) or (mapped.toLong() and 0xffffffffL))
            }
            14 -> {
                val error = value as Throwable
                val wrapped = p9.f_2("Something went wrong while fetching the TCF data.", error)
                delegate(wrapped)
                return Unit
            }
            15 -> {
                // Forwards the lower 32 bits of the packed size as a Float.
                val coordinates = value as o3.x_2
                // Only the low 32 bits of g() are used, read as a signed Int before becoming a
                // Float, so 0x00000000000000C8 gives 200.0f.
                val size = (coordinates.g() and 0xffffffffL).toInt().toFloat()
                delegate(size)
                return Unit
            }
            else -> {
                // Only the fallback kind returns the delegate's result, and then as a String;
                // every other kind except 12 and 13 returns Unit.
                return delegate(value as zl.v_2).toString()
            }
        }
    }
}
