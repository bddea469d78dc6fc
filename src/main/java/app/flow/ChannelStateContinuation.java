/*
 * Frame for CartApi.resolveIndex that keeps an int index, the label and a CartApi state; on resume
 * it stores the value and re-enters resolveIndex with this same frame.
 */
package app.flow;

public final class ChannelStateContinuation extends mj.c_2 {
    public int index;
    public int label;
    public CartApi state;
    public Object result;
    public final CartApi owner;

    public ChannelStateContinuation(CartApi owner, mj.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return owner.resolveIndex(this);
    }
}
