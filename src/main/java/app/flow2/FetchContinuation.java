/*
 * Suspension frame for DataProcessor.fetch. The owner, a saved source and the resumed value
 * survive suspension, and invokeSuspend re-enters fetch with this frame.
 */
package app.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public DataProcessor source;
    public Object result;
    public int state;
    public final DataProcessor owner;

    public FetchContinuation(DataProcessor dataProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataProcessor;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, and the low bits keep the step counter.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
