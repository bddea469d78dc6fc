/*
 * Suspension frame for DataProcessor.merge. It holds the source, two saved operands and the
 * resumed value. invokeSuspend sets the sign bit of state to mark a resumption and re-enters merge
 * with this frame.
 */
package app.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeContinuation extends ContinuationImpl {
    public DataProcessor source;
    public Object first;
    public Object second;
    public Object result;
    public int state;
    public final DataProcessor owner;

    public MergeContinuation(DataProcessor dataProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataProcessor;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.merge(null, null, this);
    }
}
