/*
 * Three-argument suspend lambda that prints the stack trace of the throwable passed as its second
 * argument. invoke builds a fresh instance with arity 3, bound to the given continuation, stores
 * the error in it and runs the body at once, returning Unit without suspending.
 */
package app.config;

import app.callbacks.ResultChecks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ExceptionLoggingContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    @Override
    public final Object invoke(Object $this$invoke, Object p2, Object p3) {
        Throwable e = (Throwable) p2;
        Continuation completion = (Continuation) p3;
        // Because each call gets its own instance, one call's error field is never overwritten by
        // another call.
        ExceptionLoggingContinuation continuation = new ExceptionLoggingContinuation(3, completion);
        continuation.error = e;
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultChecks.throwOnFailure($result);
        this.error.printStackTrace();
        return Unit.INSTANCE;
    }

    public ExceptionLoggingContinuation(int arity, Continuation $completion) {
        super(arity, $completion);
    }
}
