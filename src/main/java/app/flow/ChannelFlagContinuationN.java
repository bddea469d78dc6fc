/*
 * Suspended frame for CartApi.resolveAllFlags that holds ten boolean slots, the label and a
 * CartApi state across a suspension. invokeSuspend stores the resumed value and calls that method
 * again with this frame.
 */
package app.flow;

public final class ChannelFlagContinuationN extends mj.c_2 {
    public boolean cancelled;
    public boolean closed;
    public boolean flushed;
    public boolean active;
    public boolean ready;
    public boolean paused;
    public boolean locked;
    public boolean stopped;
    public boolean drained;
    public boolean dropped;
    public int label;
    public CartApi state;
    public Object result;
    public final CartApi owner;

    public ChannelFlagContinuationN(CartApi owner, mj.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit set here lets the re-entered method tell that this frame is resuming.
        label |= Integer.MIN_VALUE;
        return owner.resolveAllFlags(this);
    }
}
