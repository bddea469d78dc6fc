package cart.tasks;

import app.callbacks.ApiDependencies;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.session.WalletSessionManager;

/**
 * Suspend block that clears the wallet session held by the ApiDependencies session repository,
 * then returns Unit without suspending. Both kind values run the same steps, and create keeps kind
 * 0 as 0 while turning any other value into 1.
 */
@SuppressWarnings("unchecked")
public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ApiDependencies holder;

    public RefreshSuspendLambda(ApiDependencies holder, Continuation state, int kind) {
        super(2, state);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return (Continuation) new RefreshSuspendLambda(holder, continuation, 0);
            default:
                return (Continuation) new RefreshSuspendLambda(holder, continuation, 1);
        }
    }

    @Override
    public Object invoke(Object holder, Object continuation) {
        switch (this.kind) {
            case 0:
                // The first argument is cast to Unit, so callers must pass Unit or null; any other
                // value throws ClassCastException before the block runs.
                return ((RefreshSuspendLambda) create((Unit) holder, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RefreshSuspendLambda) create((Unit) holder, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resumption is rethrown here, so the session is left untouched in that
                // case.
                ResultKt.throwOnFailure(obj);
                // The repository must be a WalletSessionManager; otherwise this cast throws
                // ClassCastException and clearSession is never called.
                WalletSessionManager walletSession = (WalletSessionManager) this.holder.getSessionRepository();
                walletSession.clearSession();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Same failure check as kind 0; this branch mirrors the first step for step.
                ResultKt.throwOnFailure(obj);
                WalletSessionManager walletSession2 = (WalletSessionManager) this.holder.getSessionRepository();
                walletSession2.clearSession();
                return Unit.INSTANCE;
        }
    }
}
