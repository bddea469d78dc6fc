/*
 * Suspended frame for CartApi.resolveFlags; it keeps the owner, the caller's continuation and the
 * boolean, label and state slots across a suspension.
 */
package app.flow;

public final class ChannelFlagContinuation extends mj.c_2 {
    public boolean done;
    public boolean isFirst;
    public boolean isLast;
    public boolean hasNext;
    public int label;
    public CartApi state;
    public Object result;
    public final CartApi owner;

    public ChannelFlagContinuation(CartApi owner, mj.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit marks this frame as resumed before resolveFlags is entered again with it.
        label |= Integer.MIN_VALUE;
        return owner.resolveFlags(this);
    }
}
