/*
 * Supplies fresh Compose state for initializers: variant 0 makes a long state starting at 0, any
 * other variant a boolean state starting at false, with one shared instance for each.
 */
package app.navigation

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

class DefaultStateFactory(
    arity: Int,
    @JvmField val variant: Int
) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): Any {
        return when (variant) {
            0 -> mutableLongStateOf(0L)
            else -> mutableStateOf(false)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_STATE_FACTORY = DefaultStateFactory(0, 0)

        @JvmField
        val FALSE_FLAG_FACTORY = DefaultStateFactory(0, 1)
    }
}
