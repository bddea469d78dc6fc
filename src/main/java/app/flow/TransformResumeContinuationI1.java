/*
 * Continuation frame bound to one IndexedCollector: resuming records the result, ORs the sign bit
 * into label and hands this frame back to that collector's emit method.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public final class TransformResumeContinuationI1 extends mj.c_2 {
    public int label;
    public Object result;
    public final IndexedCollector source;

    public TransformResumeContinuationI1(IndexedCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
