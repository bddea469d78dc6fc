// Facade: lj.CoroutineSingletons, named in full by Java code, is kotlin.coroutines.intrinsics.CoroutineSingletons
// (imports of it are pointed at the library enum itself); the code reads only COROUTINE_SUSPENDED.
package lj;

public final class CoroutineSingletons {
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED =
            kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
