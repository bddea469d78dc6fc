/*
 * A continuation that stores the resumed result and then calls host.execute with itself. The task
 * can then read lastResult, state and the saved fields to carry on.
 */
package app.cache;

import an.f_2;

public final class ResumeContinuation extends mj.c_2 {
    public final SuspendingTask host;
    public f_2 savedFlow;
    public Object savedArg;
    public Object lastResult;
    public int state;

    @Override
    public Object invokeSuspend(Object result) {
        this.lastResult = result;
        // sets the resume flag before re-entering the suspending call
        this.state |= Integer.MIN_VALUE;
        return this.host.execute(this);
    }

    public ResumeContinuation(SuspendingTask host, mj.c_2 completion) {
        super(completion);
        this.host = host;
    }
}
