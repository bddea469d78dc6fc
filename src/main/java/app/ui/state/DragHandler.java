/*
 * Function object whose invoke dispatches on the mode set at construction. Mode 0 treats the
 * argument as a float scroll delta for the TimerHelper. Any other mode runs an f0_2 action on the
 * helper's e field, between capturing and restoring the current p2.f_2 snapshot state. Scrolling
 * keeps a fractional remainder in field i, so small deltas add up over several calls.
 */
package app.ui.state;

import f2.j1_2;

import k1.f0_2;

import q3.h0_2;

public final class DragHandler implements tj.k_2 {
    public final int mode;
    public final TimerHelper state;

    public DragHandler(TimerHelper viewModel, int n) {
        this.mode = n;
        this.state = viewModel;
    }

    // Applies a scroll delta and returns the part of it that was taken
    private final Object performScroll(float f) {
        TimerHelper timerHelper = this.state;
        long totalDuration = a.a_2.f0(timerHelper);
        float f2 = timerHelper.i + f;
        long doubleToLong = vj.a_2.f0(f2);
        // Only the whole part from vj.a_2.f0 moves the position; f2 minus that part stays in i for
        // the next call.
        timerHelper.i = f2 - doubleToLong;
        // Tiny deltas are reported as fully taken after only the remainder has been updated.
        if (Math.abs(f) < 1.0E-4f) {
            return Float.valueOf(f);
        }
        long j = totalDuration + doubleToLong;
        long coerceInLong = p6.c_2.q(j, timerHelper.h, timerHelper.g);
        // z is true when the clamp to bounds h and g changed the target.
        boolean z = j != coerceInLong;
        float f3 = (float) (coerceInLong - totalDuration);
        timerHelper.j = f3;
        // Direction flags change only on a nonzero move: F is true when moving forward and G is
        // true when moving back.
        if (Math.abs(f3) != 0.0f) {
            boolean z2 = false;
            timerHelper.F.setValue(Boolean.valueOf(f3 > 0.0f));
            if (f3 < 0.0f) {
                z2 = true;
            }
            timerHelper.G.setValue(Boolean.valueOf(z2));
        }
        int i = (int) (coerceInLong - totalDuration);
        // The current layout is shifted by the negated move; if the saved layout b exists but
        // cannot shift, d is dropped and the fallback runs.
        LayoutSnapshot d = ((LayoutSnapshot) timerHelper.p.getValue()).d(-i);
        if (d != null) {
            LayoutSnapshot savedLayout = timerHelper.b;
            if (savedLayout != null) {
                LayoutSnapshot shifted = savedLayout.d(-i);
                if (shifted != null) {
                    timerHelper.b = shifted;
                } else {
                    d = null;
                }
            }
        }
        if (d != null) {
            timerHelper.c(d, timerHelper.a, true);
            timerHelper.B.setValue(gj.c0_2.a);
        } else {
            // Fallback adds the move divided by the holder's j() to the offset state, adding 0
            // when j() is 0 so there is no division by zero.
            ScrollPositionHolder positionHolder = timerHelper.d;
            TimerHelper timerHelper2 = (TimerHelper) positionHolder.b;
            j1_2 offsetState = (j1_2) positionHolder.d;
            float f4 = 0.0f;
            if (timerHelper2.j() != 0) {
                f4 = (float) i / timerHelper2.j();
            }
            offsetState.i(offsetState.h() + f4);
            h0_2 startupStep = (h0_2) timerHelper.x.getValue();
            if (startupStep != null) {
                startupStep.k();
            }
        }
        // When clamped, only the applied part is reported as taken; otherwise the full delta is.
        return Float.valueOf(z ? (float) (coerceInLong - totalDuration) : f);
    }

    private final Object applyWithoutObserving(f0_2 target) {
        TimerHelper timerHelper = this.state;
        p2.f_2 currentSnapshot = hd.o_2.g();
        // The observer is captured before the snapshot state changes, so finally can restore it.
        tj.k_2 observer = currentSnapshot != null ? currentSnapshot.e() : null;
        p2.f_2 makeNonTransparent = hd.o_2.i(currentSnapshot);
        try {
            target.a(timerHelper.e);
            return gj.c0_2.a;
        } finally {
            hd.o_2.l(currentSnapshot, makeNonTransparent, observer);
        }
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.mode != 0) {
            return applyWithoutObserving((f0_2) arg);
        }
        return performScroll((Float) arg);
    }
}
