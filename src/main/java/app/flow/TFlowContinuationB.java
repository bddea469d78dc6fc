package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for IndexedCollector.emit, separate from the other IndexedCollector continuations.
 */
public final class TFlowContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedCollector collector;

    public TFlowContinuationB(IndexedCollector indexedCollector, Continuation continuation) {
        super(continuation);
        this.collector = indexedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the low bits intact, marking a resumption.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
