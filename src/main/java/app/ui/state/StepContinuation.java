/*
 * Resumption frame for TimerHelper.a. invokeSuspend stores the outcome in result, sets the top bit
 * of stateBits, and calls outer.a(0, null, this) again.
 */
package app.ui.state;

import y0.s0_2;

public final class StepContinuation extends mj.c_2 {
    public s0_2 holder;
    public int index;
    public Object result;
    public int stateBits;
    public final TimerHelper outer;

    public StepContinuation(TimerHelper global, kj.d_2 completion) {
        super(completion);
        this.outer = global;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The OR sets only the sign bit and keeps the lower bits.
        this.stateBits = this.stateBits | 0x80000000;
        return this.outer.a(0, null, this);
    }
}
