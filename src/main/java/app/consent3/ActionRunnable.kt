/*
 * Runs one of four actions picked by id: 0 writes flag into the BackPressCallback's a and invokes
 * its c as a Function0 when it is non-null, 1 gives the negated flag to a SwitchLambda, 2 invokes
 * the target only when flag is true, and any other id invokes it only when flag is false.
 */
package app.consent3

import kotlin.jvm.internal.Lambda

/**
 * Function0 shared by several call sites; [id] selects what [invoke] does with
 * [target] and [flag].
 */
class ActionRunnable(@JvmField val id: Int, @JvmField val target: Any?,
    @JvmField val flag: Boolean) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Takes the same values in a different order; for id 3 the target must also be a Lambda, or
     * the cast throws ClassCastException.
     */
    constructor(flag: Boolean, target: Function0<*>, id: Int
    ) : this(
        id,
        if (id == 3) target as Lambda<*> else target,
        flag
    )

    override fun invoke(): Any? {
        when(id) {
            0 -> {
                val callback = target as BackPressCallback
                callback.a = flag
                val listener = callback.c
                if (listener != null) {
                    (listener as Function0<*>).invoke()
                }
                return Unit
            }

            1 -> {
                (target as SwitchLambda).invoke(!flag)
            }
            2 -> {
                if (flag) {
                   (target as Function0<*>).invoke()
                }
            }
            else -> {
                if (!flag) {
                    (target as Function0<*>).invoke()
                }
            }
        }

        return Unit
    }
}
