// Facade: sm.l_2 is the shrinker's name for kotlinx.coroutines.CancellableContinuationImpl (what
// suspendCancellableCoroutine builds), with the constructor's arguments and the members in the
// shrunk forms that the code calls. Java can extend the library class (internal to Kotlin).
package sm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class l_2 extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    /** [resumeMode] first (1 is MODE_CANCELLABLE), then the intercepted continuation. */
    public l_2(int resumeMode, Continuation delegate) {
        // The library's constructor takes the delegate first and then the resume mode. This one
        // takes them the other way round.
        super(delegate, resumeMode);
    }

    /** initCancellability. */
    public final void r() {
        initCancellability();
    }

    /** invokeOnCancellation(handler). */
    public final void t(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }

    /** getResult: COROUTINE_SUSPENDED while the wait is pending. */
    public final Object q() {
        return getResult();
    }

    /** Resumes the waiting coroutine with [error] (resumeWith(Result.failure(error))). */
    public final void j(Throwable error) {
        resumeWith(ResultKt.createFailure(error));
    }
}
