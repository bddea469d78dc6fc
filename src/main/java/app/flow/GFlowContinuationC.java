package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for AppConfigMappingCollector.emit, separate from the other continuations of that
 * collector.
 */
public final class GFlowContinuationC extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppConfigMappingCollector collector;

    public GFlowContinuationC(AppConfigMappingCollector appConfigMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = appConfigMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the low bits intact, marking a resumption.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
