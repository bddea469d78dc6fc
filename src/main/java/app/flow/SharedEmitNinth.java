package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for a further suspension point of MappingFlow.emit. Resume passes a null
 * value, so emit reads its state from this frame.
 */
public final class SharedEmitNinth extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlow owner;

    public SharedEmitNinth(MappingFlow owner, app.coroutines2.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner's emit state machine that it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
