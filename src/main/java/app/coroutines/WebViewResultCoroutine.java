package app.coroutines;

import app.callbacks.f_2;

import androidx.lifecycle.t0_2;

import logging.DebugLogger;
import app.recharge.ui.RechargeResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import s6.d0_2;
import s6.l_2;

/**
 * Reacts to one field of the recharge UI state and navigates; caseIndex picks the field: 0 error,
 * 1 temporal error, 2 pending verify, any other value success.
 */
public final class WebViewResultCoroutine extends SuspendLambda implements Function2 {

    public final int caseIndex;
    public final RechargeUiState state;
    public final d0_2 navigator;

    public WebViewResultCoroutine(RechargeUiState state, d0_2 navigator, Continuation continuation, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.navigator = navigator;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance keeps caseIndex, so the same branch runs again; any value above 2 is
        // stored as 3.
        switch (caseIndex) {
            case 0:
                return new WebViewResultCoroutine(this.state, this.navigator, continuation, 0);
            case 1:
                return new WebViewResultCoroutine(this.state, this.navigator, continuation, 1);
            case 2:
                return new WebViewResultCoroutine(this.state, this.navigator, continuation, 2);
            default:
                return new WebViewResultCoroutine(this.state, this.navigator, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                return ((WebViewResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((WebViewResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((WebViewResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((WebViewResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        t0_2 savedStateHandle;
        t0_2 savedStateHandle2;
        t0_2 savedStateHandle3;
        Unit unit = Unit.INSTANCE;
        // Each branch does nothing unless its flag is set, so the same state can be handed to all
        // four.
        switch (caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                RechargeUiState rechargeUiState = this.state;
                d0_2 navigator = this.navigator;
                if (rechargeUiState.errorRecharge) {
                    DebugLogger debugLogger = DebugLogger.INSTANCE;
                    debugLogger.log("debugging webview go to error ");
                    // Pops the web view first, so the error screen replaces it rather than
                    // stacking above it.
                    navigator.q();
                    d0_2.p(navigator, "errorrecharge", null, 6);
                }
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                RechargeUiState rechargeUiState2 = this.state;
                d0_2 navigator2 = this.navigator;
                if (rechargeUiState2.temporalError) {
                    // The result goes to the previous entry's saved state; when there is no
                    // previous entry or no handle, it only navigates back and no result is
                    // delivered.
                    l_2 previousBackStackEntry2 = navigator2.l();
                    if (previousBackStackEntry2 != null && (savedStateHandle3 = previousBackStackEntry2.b()) != null) {
                        // RechargeResult(false, true) marks a failure the caller may retry; the
                        // key has to match the one the previous screen reads.
                        savedStateHandle3.b(new RechargeResult(false, true), "webview_result_key");
                    }
                    navigator2.q();
                }
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                RechargeUiState rechargeUiState3 = this.state;
                d0_2 navController = this.navigator;
                if (rechargeUiState3.pendingVerify) {
                    l_2 previousBackStackEntry3 = navController.l();
                    if (previousBackStackEntry3 != null && (savedStateHandle2 = previousBackStackEntry3.b()) != null) {
                        // Reported as a plain failure before moving to the pending-verification
                        // error screen.
                        savedStateHandle2.b(new RechargeResult(false, false), "webview_result_key");
                    }
                    navController.q();
                    d0_2.p(navController, "errorpendingverify", null, 6);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                RechargeUiState rechargeUiState4 = this.state;
                d0_2 navController2 = this.navigator;
                if (rechargeUiState4.success) {
                    l_2 previousBackStackEntry4 = navController2.l();
                    if (previousBackStackEntry4 != null && (savedStateHandle = previousBackStackEntry4.b()) != null) {
                        // Only this branch reports success as true.
                        savedStateHandle.b(new RechargeResult(true, false), "webview_result_key");
                    }
                    navController2.q();
                }
                return unit;
        }
    }
}
