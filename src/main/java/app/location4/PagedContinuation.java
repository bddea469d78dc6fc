/*
 * Suspension state for ViewHelper.page, holding two longs, a helper and the last result. When
 * resumed, it records the result and passes itself back into page.
 */
package app.location4;

import app.context.ViewHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public ViewHelper h$0;
    public Object result;
    public int state;
    public final ViewHelper this$0;

    public PagedContinuation(ViewHelper clickableState, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = clickableState;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit of state marks this frame as resumed, so page can tell a resumption
        // apart from a first call.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.page(this);
    }
}
