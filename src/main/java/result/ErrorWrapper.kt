/*
 * Subclass of ResultWrapper that holds one non-null error and returns it unchanged.
 */
package result

/**
 * Written from its only caller (ActionWrapper variant 3): an error result, whose [unwrap] gives the
 * error it carries.
 */
class ErrorWrapper(private val error: Any) : ResultWrapper() {
    fun unwrap(): Any = error
}
