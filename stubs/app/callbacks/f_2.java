// Facade for the shrinker's merged class app.callbacks.f_2 (the Java suspend lambdas' name for it): H0 is kotlin's Result.throwOnFailure, as in a0.f_2.
package app.callbacks;

public final class f_2 {
    private f_2() {}

    /** Throws the exception of a failed Result value; any other value passes. */
    public static void H0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
