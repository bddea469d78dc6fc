/*
 * Shared factory lambdas chosen by kind. Kinds 0 and 1 create a new empty-string mutable state on
 * every call, and any other kind returns Unit.
 */
package newpass

import androidx.compose.runtime.mutableStateOf

class NoOpAction(private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0, 1 -> mutableStateOf("")
        else -> Unit
    }

    companion object {
        @JvmField
        val FIRST_TEXT_STATE = NoOpAction(0)

        @JvmField
        val SECOND_TEXT_STATE = NoOpAction(1)

        @JvmField
        val UNIT_ACTION = NoOpAction(2)
    }
}
