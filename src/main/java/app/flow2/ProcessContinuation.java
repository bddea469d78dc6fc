/*
 * Suspension frame that resumes through DataProcessor.handle. It keeps two saved values and the
 * resumed result. The sign bit on state marks the re-entry as a resumption rather than a first
 * call.
 */
package app.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object result;
    public int state;
    public final DataProcessor owner;

    public ProcessContinuation(DataProcessor dataProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataProcessor;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handle(this);
    }
}
