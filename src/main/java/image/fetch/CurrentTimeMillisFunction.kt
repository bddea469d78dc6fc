/*
 * Wraps System.currentTimeMillis as a zero-argument ActionCallback, and the shared CURRENT_TIME
 * instance describes that method to its superclass.
 */
package image.fetch

import functions.ActionCallback

class CurrentTimeMillisFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.i_2(
    arity,
    owner,
    name,
    signature,
    flags
), ActionCallback {
    companion object {
        @JvmField
        val CURRENT_TIME = CurrentTimeMillisFunction(
            0,
            System::class.java,
            "currentTimeMillis",
            "currentTimeMillis()J",
            0
        )
    }

    override fun invoke(): Any = System.currentTimeMillis()
}
