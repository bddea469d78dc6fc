/*
 * Wraps a stored callback as a one-argument function. The kind picks how the incoming value is
 * cast and whether the callback runs.
 */
package newpass

import androidx.activity.result.ActivityResult

@Suppress("UNCHECKED_CAST")
class CallbackForwarder(private val callback: Any, private val kind: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            // Kind 0 calls the callback only when the Boolean it receives is false.
            if (!(value as Boolean)) (callback as () -> Unit).invoke()
            Unit
        }
        1, 2 -> {
            val s = value as String
            (callback as (String) -> Unit).invoke(s)
        }
        3 -> {
            val result = value as ActivityResult
            // -1 is Activity.RESULT_OK
            if (result.resultCode == -1) (callback as () -> Unit).invoke()
            Unit
        }
        else -> value == callback
    }
}
