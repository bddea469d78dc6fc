/*
 * Frame that lets MappingFlow.emit pick up after suspending; on resume it keeps the value, flags
 * label with Integer.MIN_VALUE and calls emit(null, this).
 */
package app.flow;

import kotlin.coroutines.Continuation;

public final class EmitterResumeContinuationI0 extends mj.c_2 {
    public int label;
    public Object result;
    public final MappingFlow source;

    public EmitterResumeContinuationI0(MappingFlow source, Continuation continuation) {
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
