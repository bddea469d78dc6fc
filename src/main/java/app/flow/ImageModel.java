/*
 * Despite its name, a resumption frame for MappingFlow.emit: it stores the resumed value, sets
 * label's sign bit and re-enters emit with this frame.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public final class ImageModel extends mj.c_2 {
    public int label;
    public Object result;
    public final MappingFlow source;

    public ImageModel(MappingFlow source, Continuation continuation) {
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
