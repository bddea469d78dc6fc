/*
 * Resumption frame for ViewModelCollector.emit from app.tasks; invokeSuspend stores the resumed
 * value, sets the sign bit of label and calls emit again with a null value and this same frame.
 */
package app.flow;

import app.tasks.ViewModelCollector;
import kotlin.coroutines.Continuation;

public final class TransformResumeContinuationK extends mj.c_2 {
    public int label;
    public Object result;
    public final ViewModelCollector source;

    public TransformResumeContinuationK(ViewModelCollector source, Continuation continuation) {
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
