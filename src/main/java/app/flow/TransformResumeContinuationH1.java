/*
 * Keeps the label and result for a suspended IndexedCollector.emit call; on resume it saves the
 * value, flags label with Integer.MIN_VALUE and re-enters emit with itself.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public final class TransformResumeContinuationH1 extends mj.c_2 {
    public int label;
    public Object result;
    public final IndexedCollector source;

    public TransformResumeContinuationH1(IndexedCollector source, Continuation continuation) {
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
