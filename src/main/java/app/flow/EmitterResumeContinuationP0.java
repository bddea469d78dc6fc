/*
 * Continuation frame bound to a MappingFlow; on resume it stores the value, ORs Integer.MIN_VALUE
 * into label and passes itself back to emit.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public final class EmitterResumeContinuationP0 extends mj.c_2 {
    public int label;
    public Object result;
    public final MappingFlow source;

    public EmitterResumeContinuationP0(MappingFlow source, Continuation continuation) {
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
