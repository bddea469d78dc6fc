/*
 * Handles three jobs for a PlaybackViewModel, chosen by kind. Kind 0 builds the selection's
 * bounding rectangle from both handle positions and line tops. It then re-expresses the rectangle
 * relative to the coordinates passed in, returning the x2.b_2.e constant when no selection is
 * available or either set of coordinates reports e() as false. Kind 1 returns a DisposeCallback of
 * kind 9 for the same owner, and any other kind refreshes the toolbar. Kind 0 reads textFieldState
 * many times, so that field must stay consistent for the duration of the call.
 */
package app.tasks;

import app.sheet.DisposeCallback;

/**
 * Map selection bounds.
 */
public final class SelectionBoundsMapper implements tj.Function1 {
    public final int kind;
    public final PlaybackViewModel owner;

    public SelectionBoundsMapper(PlaybackViewModel editor, int kind) {
        this.kind = kind;
        this.owner = editor;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        PlaybackViewModel finished = this.owner;
        switch (kind) {
            case 0: {
                o3.x_2 coordinates = (o3.x_2) object;
                p1.v0_2 selection = finished.textFieldState;
                // Fallback returned when no rectangle can be built; it is also the result whenever
                // the final coordinate check fails.
                x2.b_2 result = x2.b_2.e;
                x2.b_2 selectionHandle;
                if (selection != null) {
                    // A state whose p flag is set is treated as if there were no selection, which
                    // gives the fallback rectangle.
                    if (selection.p) {
                        selection = null;
                    }
                    if (selection != null) {
                        g4.r_2 layout = finished.offsetMapping;
                        long received = finished.getValue().b;
                        int rangeConstant = b4.m0_2.c;
                        // The selection is packed into one long, with the start in the high 32
                        // bits and the end in the low 32. For example, b = (3L << 32) | 7 gives
                        // raw offsets 3 and 7, each mapped through offsetMapping.r.
                        int start = layout.r((int) (received >> 32));
                        int end = finished.offsetMapping.r((int) (finished.getValue().b & 0xffffffffL));
                        p1.v0_2 startState = finished.textFieldState;
                        long endPosition = 0L;
                        o3.x_2 startCoordinates;
                        long startPosition;
                        if (startState != null && (startCoordinates = startState.c()) != null) {
                            // Handle positions come back as packed longs (x bits high, y bits
                            // low). A missing state or coordinates leaves the position at 0L,
                            // which reads as (0.0, 0.0).
                            startPosition = startCoordinates.U(finished.getHandlePosition(true));
                        } else {
                            startPosition = 0L;
                        }
                        p1.v0_2 endState = finished.textFieldState;
                        if (endState != null) {
                            o3.x_2 endCoordinates = endState.c();
                            if (endCoordinates != null) {
                                endPosition = endCoordinates.U(finished.getHandlePosition(false));
                            }
                        }
                        p1.v0_2 startLineState = finished.textFieldState;
                        float endLineTop = 0.0F;
                        o3.x_2 startLineCoordinates;
                        float startLineTop;
                        if (startLineState != null && (startLineCoordinates = startLineState.c()) != null) {
                            p1.p1_2 layoutProxy = selection.d();
                            // Uses the b component of the line box at the start offset, or 0.0F
                            // when the layout proxy is absent.
                            float lineTop = layoutProxy != null ? layoutProxy.a.c(start).b : 0.0F;
                            int zeroBits = Float.floatToRawIntBits(0.0F);
                            // Offsets are packed as two float bit patterns: x in the high half, y in the low half.
                            startLineTop = Float.intBitsToFloat((int) (startLineCoordinates.U(Float.floatToRawIntBits(lineTop)
                                    & 0xffffffffL | (long) zeroBits << 32) & 0xffffffffL));
                        } else {
                            startLineTop = 0.0F;
                        }
                        p1.v0_2 endLineState = finished.textFieldState;
                        if (endLineState != null) {
                            o3.x_2 endLineCoordinates = endLineState.c();
                            if (endLineCoordinates != null) {
                                p1.p1_2 layoutProxy = selection.d();
                                float lineTop = layoutProxy != null ? layoutProxy.a.c(end).b : 0.0F;
                                // Same packing as the start line, but built with the high and low
                                // halves written in the opposite order. Only the low half, y, is
                                // read back after mapping.
                                endLineTop = Float.intBitsToFloat((int) (endLineCoordinates.U((long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        int startX = (int) (startPosition >> 32);
                        float startFloating = Float.intBitsToFloat(startX);
                        int endX = (int) (endPosition >> 32);
                        // Horizontal extent spans both handles' x values. For example, start x 40
                        // and end x 10 give min 10 and max 40.
                        float boundsMin = Math.min(startFloating, Float.intBitsToFloat(endX));
                        float boundsMax = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        float top = Math.min(startLineTop, endLineTop);
                        float maxY = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                        // The bottom is the lower handle's y plus 25 times selection.a.g.b(). For
                        // example, b() = 2 and maxY = 100 give 150.
                        float bottom = selection.a.g.b() * 25 + maxY;
                        selectionHandle = new x2.b_2(boundsMin, top, boundsMax, bottom);
                    } else {
                        selectionHandle = result;
                    }
                } else {
                    selectionHandle = result;
                }
                p1.v0_2 fieldState = finished.textFieldState;
                o3.x_2 fieldCoordinates;
                if (fieldState != null) {
                    fieldCoordinates = fieldState.c();
                } else {
                    fieldCoordinates = null;
                }
                // The field must have coordinates even when the selection was absent; otherwise
                // this throws instead of returning the fallback.
                if (fieldCoordinates == null) {
                    f1.b_2.d("Required value was null.");
                    throw new androidx.datastore.preferences.protobuf.i1_2(0);
                }
                if (fieldCoordinates.e() && coordinates.e()) {
                    long topLeft = selectionHandle.c();
                    // Only the top-left corner is translated into the caller's coordinates; the
                    // second argument keeps selectionHandle.b() unchanged.
                    result = p.s_2.j(coordinates.E(o3.i1_2.i(fieldCoordinates), topLeft), selectionHandle.b());
                }
                return result;
            }
            case 1: {
                f2.l0_2 scope = (f2.l0_2) object;
                // The scope argument is not used; each call creates a new DisposeCallback bound to
                // this owner.
                return new DisposeCallback(finished, 9);
            }
            default: {
                x2.a_2 delta = (x2.a_2) object;
                // The delta argument is ignored; only the toolbar refresh happens.
                finished.updateToolbar();
                return gj.Unit.INSTANCE;
            }
        }
    }
}
