package ui.compose

import result.ErrorWrapper
import result.ResultWrapper

class ActionWrapper(private val variant: Int, private val action: () -> Any?) : () -> Any {

    /**
     * The variant chosen at construction fixes what invoke returns.
     */
    override fun invoke(): Any = when (variant) {
        3 -> {
            // Error results are unwrapped, anything else is returned as is
            val result = action() as ResultWrapper
            // Casts the action's result to ResultWrapper; any other type throws
            // ClassCastException.
            if (result is ErrorWrapper) result.unwrap() else result
        }
        // These variants yield true after running the action
        9, 23, 24 -> {
            action()
            true
        }
        else -> {
            action()
            Unit
        }
    }
}
