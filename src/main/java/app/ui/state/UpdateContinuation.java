/*
 * Resumption frame for the static TimerHelper.n. invokeSuspend saves the outcome in result and
 * sets the sign bit of stateBits while keeping the other bits. It then calls n with outer, two
 * nulls and this frame.
 */
package app.ui.state;

import app.dispatch.l1_2;

public final class UpdateContinuation extends mj.c_2 {
    public TimerHelper owner;
    public l1_2 target;
    public mj.i_2 job;
    public Object result;
    public int stateBits;
    public final TimerHelper outer;

    public UpdateContinuation(TimerHelper global, kj.d_2 completion) {
        super(completion);
        this.outer = global;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.stateBits = this.stateBits | 0x80000000;
        return TimerHelper.n(this.outer, null, null, this);
    }
}
