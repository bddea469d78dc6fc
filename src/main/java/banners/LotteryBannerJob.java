/*
 * Suspend job with two behaviours, chosen by which constructor built it. The (ResultDetailBase,
 * EventDispatcher, LoadingState) constructor sets mode 0 and the (LoadingState, ResultDetailBase,
 * EventDispatcher) constructor sets mode 1. create clones the job through the matching
 * constructor, and invoke runs the clone once. Mode 0 clears a ColorSpec and then dispatches a
 * LoadingState2. Mode 1 navigates and dispatches IdleState, but only when the banner is visible.
 */
package banners;

import app.dispatch.EventDispatcher;
import app.navigation2.NavCallback;
import app.scanner.IdleState;
import app.scanner.LoadingState;
import app.scanner.LoadingState2;

import colors.ColorSpec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import results.ResultDetailBase;

public final class LotteryBannerJob extends SuspendLambda implements Function2 {
    /**
     * Set only by the choice of constructor, never passed in directly.
     */
    public final int mode;
    public final LoadingState banner;
    public final EventDispatcher callback;
    public final ResultDetailBase navigator;

    public LotteryBannerJob(ResultDetailBase resultDetailBase, EventDispatcher callback, LoadingState banner, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.navigator = resultDetailBase;
        this.callback = callback;
        this.banner = banner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Reuses the constructor that matches the argument order, which is what keeps mode 1 as
        // mode 1 in the copy.
        switch (this.mode) {
            case 0:
                return new LotteryBannerJob(this.navigator, this.callback, this.banner, continuation);
            default:
                return new LotteryBannerJob(this.banner, this.navigator, this.callback, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches build a copy, run its body once with Unit and return Unit, because the
        // body never suspends.
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0: {
                LotteryBannerJob job = (LotteryBannerJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                LotteryBannerJob job = (LotteryBannerJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        LoadingState loadingState = this.banner;
        EventDispatcher eventDispatcher = this.callback;
        ResultDetailBase resultDetailBase = this.navigator;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The navigator's target must be a ColorSpec or this cast throws. The clear
                // happens before the dispatch below.
                ColorSpec.clear((ColorSpec) resultDetailBase.target);
                // Sends the banner's current value, wrapped in a LoadingState2.
                eventDispatcher.invoke(new LoadingState2(loadingState.value));
                break;
            default:
                ResultKt.throwOnFailure(obj);
                // When the banner is not visible, neither the navigation callback nor the
                // IdleState event runs.
                if (loadingState.visible) {
                    ((NavCallback) resultDetailBase.onNavigate).invoke();
                    eventDispatcher.invoke(IdleState.INSTANCE);
                }
                break;
        }
        return unit;
    }

    /**
     * Selecting this argument order sets mode 1.
     */
    public LotteryBannerJob(LoadingState banner, ResultDetailBase resultDetailBase, EventDispatcher callback, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.banner = banner;
        this.navigator = resultDetailBase;
        this.callback = callback;
    }
}
