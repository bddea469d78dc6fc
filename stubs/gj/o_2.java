// Facade: gj.o_2 is the shrinker's name for kotlin.Result's static side: a is exceptionOrNull on the
// boxed value of a Result (a Result.Failure holds the error).
package gj;

public final class o_2 {
    private o_2() {
    }

    public static Throwable a(Object value) {
        if (value instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) value).exception;
        }
        return null;
    }
}
