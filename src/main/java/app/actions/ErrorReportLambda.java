/*
 * Coroutine body in three variants that reads one error flag from the captured UiState and, when
 * the flag is set, navigates to a matching error route and then sends OnRechargeFailed to the
 * EventDispatcher. Variant 0 uses getGoToError and "errorunknown", variant 1 uses
 * getGoToAutoexcludeError and "errorautoexclude", and any other id uses getGoToRGIAJError and
 * "errorrciaj". invoke builds a fresh copy through create with the caller's continuation and runs
 * invokeSuspend on it once; the body never suspends, so each run finishes before invoke returns.
 */
package app.actions;

import app.dispatch.EventDispatcher;

import cart.OnRechargeFailed;
import cart.UiState;

public final class ErrorReportLambda extends mj.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // selects which of the merged lambda bodies runs
    public final int $r8$classId;
    /**
     * Read once per run, and only for the flag that belongs to this instance's variant.
     */
    public final UiState $state;
    public final androidx.navigation.NavController $navController;
    /**
     * Called only after navigate, so the error route has already been requested when
     * OnRechargeFailed is sent.
     */
    public final EventDispatcher $onDone;

    public ErrorReportLambda(UiState uiState, androidx.navigation.NavController navController, EventDispatcher eventDispatcher, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$state = uiState;
        this.$navController = navController;
        this.$onDone = eventDispatcher;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies all three captures into a new instance bound to the given continuation; the first
        // argument is not used.
        switch (this.$r8$classId) {
            case 0:
                ErrorReportLambda errorReportLambda = new ErrorReportLambda(this.$state, this.$navController, this.$onDone, continuation, 0);
                return errorReportLambda;
            case 1:
                ErrorReportLambda errorReportLambda2 = new ErrorReportLambda(this.$state, this.$navController, this.$onDone, continuation, 1);
                return errorReportLambda2;
            // Any id other than 0 or 1 lands here and is normalised to 2. For example, an instance
            // built with id 5 runs the RGIAJ branch, and its copy gets id 2, which runs the same
            // branch.
            default:
                ErrorReportLambda errorReportLambda3 = new ErrorReportLambda(this.$state, this.$navController, this.$onDone, continuation, 2);
                return errorReportLambda3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // The first argument is cast to CoroutineScope only to match create's parameters,
                // and the result is cast back to this class.
                ErrorReportLambda errorReportLambda = (ErrorReportLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = gj.c0_2.a;
                errorReportLambda.invokeSuspend(unit);
                return unit;
            case 1:
                ErrorReportLambda errorReportLambda2 = (ErrorReportLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit2 = gj.c0_2.a;
                errorReportLambda2.invokeSuspend(unit2);
                return unit2;
            default:
                ErrorReportLambda errorReportLambda3 = (ErrorReportLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit3 = gj.c0_2.a;
                errorReportLambda3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Object coroutineSingletons = lj.a_2.COROUTINE_SUSPENDED;
                a0.f_2.H0(obj);
                // A false flag makes the run a no-op that just returns.
                if (this.$state.getGoToError()) {
                    this.$navController.navigate("errorunknown", null, null);
                    this.$onDone.invoke(OnRechargeFailed.INSTANCE);
                }
                return gj.c0_2.a;
            case 1:
                Object coroutineSingletons2 = lj.a_2.COROUTINE_SUSPENDED;
                a0.f_2.H0(obj);
                if (this.$state.getGoToAutoexcludeError()) {
                    this.$navController.navigate("errorautoexclude", null, null);
                    this.$onDone.invoke(OnRechargeFailed.INSTANCE);
                }
                return gj.c0_2.a;
            default:
                Object coroutineSingletons3 = lj.a_2.COROUTINE_SUSPENDED;
                a0.f_2.H0(obj);
                if (this.$state.getGoToRGIAJError()) {
                    this.$navController.navigate("errorrciaj", null, null);
                    this.$onDone.invoke(OnRechargeFailed.INSTANCE);
                }
                return gj.c0_2.a;
        }
    }
}
