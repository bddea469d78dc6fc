package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for a further suspension point of IndexedCollector.emit. On resume emit is
 * re-entered with a null value, so its state must come from here.
 */
public final class IndexedEmitThird extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedCollector owner;

    public IndexedEmitThird(IndexedCollector collector, app.coroutines2.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner's emit state machine that it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
