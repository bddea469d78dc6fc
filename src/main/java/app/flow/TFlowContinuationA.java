package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for IndexedCollector.emit: it holds the result and label between suspensions.
 */
public final class TFlowContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedCollector collector;

    public TFlowContinuationA(IndexedCollector indexedCollector, Continuation continuation) {
        super(continuation);
        this.collector = indexedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the low bits intact, so the resumed emit call can
        // tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The null value is a placeholder; the state needed to resume travels in this object.
        return collector.emit(null, this);
    }
}
