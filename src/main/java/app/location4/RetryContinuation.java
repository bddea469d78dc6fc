/*
 * Suspension state for ViewHelper.retry, holding a handler and the last result. Resuming records
 * the result, sets the top bit of state and re-enters retry with this same frame.
 */
package app.location4;

import app.context.ViewHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public ViewHelper handler;
    public Object result;
    public int state;
    public final ViewHelper this$0;

    public RetryContinuation(ViewHelper clickableState, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = clickableState;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.retry(this);
    }
}
