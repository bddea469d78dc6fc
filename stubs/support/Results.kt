// Facade: support is an invented package for the kotlin package; Results is kotlin.ResultKt.
package support

/** ResultKt. */
object Results {
    /** throwOnFailure: a failed result (the boxed Result a resumed continuation gets) throws its exception. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // Only a boxed Result throws here. Kotlin's throwOnFailure also throws for a raw failure
        // value, which is the form a resumed state machine receives.
        if (result is Result<*>) result.getOrThrow()
    }
}
