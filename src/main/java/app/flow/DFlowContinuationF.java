package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for MappingFlow.emit, separate from the other MappingFlow continuations.
 */
public final class DFlowContinuationF extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlow collector;

    public DFlowContinuationF(MappingFlow mappingFlow, Continuation continuation) {
        super(continuation);
        this.collector = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the low bits intact, marking a resumption.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
