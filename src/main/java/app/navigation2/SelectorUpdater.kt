/*
 * Writes a String and a nullable String into two state holders: the first argument into
 * selectorState and the second into valueState. Both modes run the same code, and ComposableRoute
 * type 5 uses mode 0 as the page's selection setter.
 */
package app.navigation2

import kotlin.jvm.internal.Lambda

class SelectorUpdater(
    @JvmField val selectorState: f2.e1_2<Any?>,
    @JvmField val valueState: f2.e1_2<Any?>,
    @JvmField val mode: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                // Both casts run before either write, so a bad argument changes neither holder.
                val selector = p1 as String
                val value = p2 as String?
                selectorState.value = selector
                valueState.value = value
                return Unit
            }

            else -> {
                val selector = p1 as String
                val value = p2 as String?
                selectorState.value = selector
                valueState.value = value
                return Unit
            }
        }
    }
}
