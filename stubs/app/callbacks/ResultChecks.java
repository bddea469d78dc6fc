// Facade for kotlin's ResultKt under the renamer's name app.callbacks.ResultChecks: throwOnFailure is Result.throwOnFailure (published-internal).
package app.callbacks;

public final class ResultChecks {
    private ResultChecks() {}

    /** Throws the exception of a failed Result value; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
