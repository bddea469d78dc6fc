package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for AppConfigMappingCollector.emit: it holds the result and label between
 * suspensions.
 */
public final class GFlowContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppConfigMappingCollector collector;

    public GFlowContinuationA(AppConfigMappingCollector appConfigMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = appConfigMappingCollector;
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
