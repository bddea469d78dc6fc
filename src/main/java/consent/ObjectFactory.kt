/*
 * Zero-argument factory that returns a new ResponseProvider on each call; i picks a branch, but
 * both branches build the same type, so primary and secondary behave alike.
 */
package consent

import app.payload.ResponseProvider

public class ObjectFactory(
    val i: Int,
) : () -> Any {
    override fun invoke(): Any = when (i) {
        0 -> {
            ResponseProvider()
        }

        else -> {
            ResponseProvider()
        }
    }

    companion object {
        val primary = ObjectFactory(0)
        val secondary = ObjectFactory(1)
    }
}
