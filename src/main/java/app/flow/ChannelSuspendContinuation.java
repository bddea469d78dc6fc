/*
 * Frame for CartApi.buildPairs that holds an index, a string key and two l_2 arrays across a
 * suspension; on resume it records the value and calls buildPairs again with this frame.
 */
package app.flow;

import gj.l_2;

public final class ChannelSuspendContinuation extends mj.c_2 {
    public int index;
    public int label;
    public String key;
    public l_2[] savedSlots;
    public l_2[] pendingSlots;
    public Object result;
    public final CartApi owner;

    public ChannelSuspendContinuation(CartApi owner, mj.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return owner.buildPairs(this);
    }
}
