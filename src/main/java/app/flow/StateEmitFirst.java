package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for one suspension point of AppConfigMappingCollector.emit. Resume passes a
 * null value, so emit reads its state from this frame.
 */
public final class StateEmitFirst extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppConfigMappingCollector owner;

    public StateEmitFirst(AppConfigMappingCollector owner, app.coroutines2.Continuation continuation) {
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
