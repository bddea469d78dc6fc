// Facade for the shrinker's merged class a0.f_2: H0 is kotlin's Result.throwOnFailure (published-internal). Its toolbar-compose members (G, F0) are not served.
package a0;

public final class f_2 {
    private f_2() {}

    /** Throws the exception of a failed Result value; any other value passes. */
    public static void H0(Object result) {
        ResultValues.throwIfBoxedFailure(result); // a Kotlin state machine hands the boxed Result
        kotlin.ResultKt.throwOnFailure(result);
    }
}
