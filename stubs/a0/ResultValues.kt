// Facade helper for a0.f_2.H0 (Result.throwOnFailure): a state machine whose invokeSuspend takes Kotlin's
// Result<Any?> hands H0 the boxed Result; this throws the failure of that form.
package a0

object ResultValues {
    /** Throws the exception of [result] when it is a boxed failed kotlin.Result; any other value passes. */
    @JvmStatic
    fun throwIfBoxedFailure(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}
