/*
 * A one-argument suspend lambda that runs one of four editing actions on a PlaybackViewModel. Kind
 * 0 clears copyCancelsSelection, kind 1 calls cut, kind 2 calls copy with the current
 * copyCancelsSelection value, and any other kind calls paste. create builds a fresh instance with
 * the same owner and kind for each completion. invoke then runs that instance's body at once and
 * always returns Unit. Because copy reads the flag, running kind 0 before kind 2 makes the later
 * copy receive false.
 */
package app.tasks;

/**
 * Coroutine bodies run on the owner.
 */
public final class CoroutineStarter extends mj.SuspendLambda implements tj.Function1 {
    public final int kind;
    public final PlaybackViewModel owner;

    public CoroutineStarter(PlaybackViewModel owner,
                           app.coroutines2.Continuation completion,
                           int kind) {
        super(1, completion);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final app.coroutines2.Continuation create(app.coroutines2.Continuation completion) {
        app.coroutines2.Continuation coroutine;
        switch (this.kind) {
            // Any kind above 2 is normalised to 3, which invokeSuspend treats like every other
            // non-0-to-2 value, so this changes nothing observable.
            case 0 -> coroutine = new CoroutineStarter(this.owner, completion, 0);
            case 1 -> coroutine = new CoroutineStarter(this.owner, completion, 1);
            case 2 -> coroutine = new CoroutineStarter(this.owner, completion, 2);
            default -> coroutine = new CoroutineStarter(this.owner, completion, 3);
        }
        return coroutine;
    }

    @Override
    public final Object invoke(Object object) {
        // invokeSuspend's return value is discarded; this is harmless only because no branch
        // suspends.
        CoroutineStarter coroutine = (CoroutineStarter) this.create((app.coroutines2.Continuation) object);
        gj.Unit unit = gj.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Every branch overwrites this value, so COROUTINE_SUSPENDED is never returned.
        Object result = lj.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0 -> {
                // Each body first passes the incoming result to a0.f_2.H0 before touching the
                // owner.
                a0.f_2.H0(object);
                this.owner.copyCancelsSelection = false;
                result = gj.Unit.INSTANCE;
            }
            case 1 -> {
                a0.f_2.H0(object);
                this.owner.cut();
                result = gj.Unit.INSTANCE;
            }
            case 2 -> {
                a0.f_2.H0(object);
                this.owner.copy(this.owner.copyCancelsSelection);
                result = gj.Unit.INSTANCE;
            }
            default -> {
                a0.f_2.H0(object);
                this.owner.paste();
                result = gj.Unit.INSTANCE;
            }
        }
        return result;
    }
}
