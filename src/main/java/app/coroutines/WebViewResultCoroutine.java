/*
 * Turns one flag of a RechargeUiState into a navigation step, with caseIndex choosing the flag: 0
 * reacts to errorRecharge, 1 to temporalError, 2 to pendingVerify and any other index to success.
 * When the chosen flag is false the body does nothing. Otherwise it leaves the current
 * destination. Except in the errorRecharge case, it first stores a RechargeResult under
 * "webview_result_key" in the previous back-stack entry's saved state, so the screen returned to
 * can read the outcome. The errorRecharge and pendingVerify cases then open their own error
 * destinations.
 */
package app.coroutines;

import app.callbacks.f_2;

import androidx.lifecycle.SavedStateHandle;

import logging.DebugLogger;
import app.recharge.ui.RechargeResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class WebViewResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Values other than 0, 1 and 2 all select the success branch; create rewrites them to 3.
     */
    public final int caseIndex;
    /**
     * State whose flag is read once per run of the body.
     */
    public final RechargeUiState state;
    public final NavController navigator;

    public WebViewResultCoroutine(RechargeUiState state, NavController navigator, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
        SavedStateHandle savedStateHandle;
        SavedStateHandle savedStateHandle2;
        SavedStateHandle savedStateHandle3;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                RechargeUiState rechargeUiState = this.state;
                NavController navigator = this.navigator;
                // Only this case sends no RechargeResult, so the screen beneath gets no
                // webview_result_key value on this path.
                if (rechargeUiState.getErrorRecharge()) {
                    DebugLogger debugLogger = DebugLogger.INSTANCE;
                    debugLogger.log("debugging webview go to error ");
                    // Pops before navigating, so the error destination takes the place of the web
                    // view screen on the back stack.
                    navigator.popBackStack();
                    navigator.navigate("errorrecharge", null, null);
                }
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                RechargeUiState rechargeUiState2 = this.state;
                NavController navigator2 = this.navigator;
                if (rechargeUiState2.getTemporalError()) {
                    // The result goes to the previous entry before popping, because after
                    // popBackStack that entry becomes current and getPreviousBackStackEntry would
                    // name a different one.
                    NavBackStackEntry previousBackStackEntry2 = navigator2.getPreviousBackStackEntry();
                    // With no previous entry or no saved state the result is skipped, but the pop
                    // below still runs.
                    if (previousBackStackEntry2 != null && (savedStateHandle3 = previousBackStackEntry2.getSavedStateHandle()) != null) {
                        // RechargeResult(false, true) is sent only here, apart from pending
                        // verification's (false, false) and success's (true, false).
                        savedStateHandle3.set("webview_result_key", new RechargeResult(false, true));
                    }
                    navigator2.popBackStack();
                }
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                RechargeUiState rechargeUiState3 = this.state;
                NavController navController = this.navigator;
                if (rechargeUiState3.getPendingVerify()) {
                    NavBackStackEntry previousBackStackEntry3 = navController.getPreviousBackStackEntry();
                    if (previousBackStackEntry3 != null && (savedStateHandle2 = previousBackStackEntry3.getSavedStateHandle()) != null) {
                        savedStateHandle2.set("webview_result_key", new RechargeResult(false, false));
                    }
                    // Pops first so the pending-verification destination replaces the web view
                    // screen, after the result was stored for the screen beneath.
                    navController.popBackStack();
                    navController.navigate("errorpendingverify", null, null);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                RechargeUiState rechargeUiState4 = this.state;
                NavController navController2 = this.navigator;
                if (rechargeUiState4.getSuccess()) {
                    NavBackStackEntry previousBackStackEntry4 = navController2.getPreviousBackStackEntry();
                    if (previousBackStackEntry4 != null && (savedStateHandle = previousBackStackEntry4.getSavedStateHandle()) != null) {
                        // Success only reports the result and pops; no further destination is
                        // opened.
                        savedStateHandle.set("webview_result_key", new RechargeResult(true, false));
                    }
                    navController2.popBackStack();
                }
                return unit;
        }
    }
}
