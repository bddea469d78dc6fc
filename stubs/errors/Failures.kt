// Facade: errors is an invented package for the kotlin package; Failures is what a state machine
// throws when a call typed as never returning (a flow collected for ever) has returned.
package errors

/** KotlinNothingValueException (internal to Kotlin callers, so built by FailuresJava), after the resumed result's own failure. */
object Failures {
    @JvmStatic
    fun unexpectedResume(result: Any?): Throwable {
        support.Results.throwOnFailure(result)
        return FailuresJava.nothingValue()
    }
}
