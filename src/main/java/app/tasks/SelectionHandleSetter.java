package app.tasks;

/**
 * Sets the semantics of a selection handle.
 */
public final class SelectionHandleSetter implements tj.Function1 {
    public final OffsetProvider source;
    public final boolean startHandle;
    public final boolean endHandle;

    public SelectionHandleSetter(OffsetProvider selection, boolean startHandle, boolean endHandle) {
        this.source = selection;
        this.startHandle = startHandle;
        this.endHandle = endHandle;
    }

    @Override
    public final Object invoke(Object object) {
        y3.l_2 scope = (y3.l_2) object;
        long packed = this.source.getPosition();
        p1.i0_2 handle = this.startHandle
                ? p1.i0_2.SelectionStart
                : p1.i0_2.SelectionEnd;
        HandleAnchor anchor = this.endHandle
                ? HandleAnchor.Left
                : HandleAnchor.Right;
        // The handle counts as visible unless its position is the unspecified (NaN, NaN) offset.
        scope.g(HandleSemantics.HANDLE_INFO_KEY, new HandleInfo(handle, packed, anchor, (packed & 9223372034707292159L) != 9205357640488583168L));
        return gj.Unit.INSTANCE;
    }
}
