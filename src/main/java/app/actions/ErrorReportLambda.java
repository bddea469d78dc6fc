package app.actions;

import app.dispatch.EventDispatcher;

import cart.OnRechargeFailed;
import cart.UiState;

/**
 * Three coroutine bodies share this class; each checks its own UiState flag, navigates to its
 * route, then reports OnRechargeFailed.
 */
public final class ErrorReportLambda extends mj.i_2 implements tj.n_2 {
    // selects which of the merged lambda bodies runs
    public final int $r8$classId;
    public final UiState $state;
    public final s6.d0_2 $navController;
    public final EventDispatcher $onDone;

    public ErrorReportLambda(UiState uiState, s6.d0_2 navController, EventDispatcher eventDispatcher, kj.d_2 continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$state = uiState;
        this.$navController = navController;
        this.$onDone = eventDispatcher;
    }

    @Override
    public final kj.d_2 create(Object obj, kj.d_2 continuation) {
        // Each copy keeps the same id, so a restarted coroutine runs the same body.
        switch (this.$r8$classId) {
            case 0:
                ErrorReportLambda errorReportLambda = new ErrorReportLambda(this.$state, this.$navController, this.$onDone, continuation, 0);
                return errorReportLambda;
            case 1:
                ErrorReportLambda errorReportLambda2 = new ErrorReportLambda(this.$state, this.$navController, this.$onDone, continuation, 1);
                return errorReportLambda2;
            default:
                ErrorReportLambda errorReportLambda3 = new ErrorReportLambda(this.$state, this.$navController, this.$onDone, continuation, 2);
                return errorReportLambda3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch creates a fresh copy and runs it right away; the bodies never suspend, so
        // the call always returns Unit.
        switch (this.$r8$classId) {
            case 0:
                ErrorReportLambda errorReportLambda = (ErrorReportLambda) create((sm.c0_2) obj, (kj.d_2) obj2);
                gj.c0_2 unit = gj.c0_2.a;
                errorReportLambda.invokeSuspend(unit);
                return unit;
            case 1:
                ErrorReportLambda errorReportLambda2 = (ErrorReportLambda) create((sm.c0_2) obj, (kj.d_2) obj2);
                gj.c0_2 unit2 = gj.c0_2.a;
                errorReportLambda2.invokeSuspend(unit2);
                return unit2;
            default:
                ErrorReportLambda errorReportLambda3 = (ErrorReportLambda) create((sm.c0_2) obj, (kj.d_2) obj2);
                gj.c0_2 unit3 = gj.c0_2.a;
                errorReportLambda3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                lj.a_2 coroutineSingletons = lj.a_2.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failure, before any navigation happens.
                a0.f_2.H0(obj);
                if (this.$state.goToError) {
                    // Navigation happens before the callback, so OnRechargeFailed is seen with the
                    // error route already pushed.
                    s6.d0_2.p(this.$navController, "errorunknown", null, 6);
                    this.$onDone.invoke(OnRechargeFailed.INSTANCE);
                }
                return gj.c0_2.a;
            case 1:
                lj.a_2 coroutineSingletons2 = lj.a_2.COROUTINE_SUSPENDED;
                a0.f_2.H0(obj);
                if (this.$state.goToAutoexcludeError) {
                    s6.d0_2.p(this.$navController, "errorautoexclude", null, 6);
                    this.$onDone.invoke(OnRechargeFailed.INSTANCE);
                }
                return gj.c0_2.a;
            default:
                lj.a_2 coroutineSingletons3 = lj.a_2.COROUTINE_SUSPENDED;
                a0.f_2.H0(obj);
                if (this.$state.goToRGIAJError) {
                    s6.d0_2.p(this.$navController, "errorrciaj", null, 6);
                    this.$onDone.invoke(OnRechargeFailed.INSTANCE);
                }
                return gj.c0_2.a;
        }
    }
}
