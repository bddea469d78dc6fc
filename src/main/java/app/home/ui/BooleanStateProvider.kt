package app.home.ui

import kotlin.jvm.internal.Lambda

/**
 * Creates a state holder initialised with [initial].
 */
class BooleanStateProvider(
    @JvmField val initial: Boolean,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each call returns a new holder, so the initial value matters only on first creation.
     */
    override fun invoke(): Any? {
        return f2.b_2.x(initial)
    }
}
