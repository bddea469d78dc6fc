/*
 * Reacts to a UiState snapshot by navigating away from the recharge screen. Variant 0 checks
 * getGoToErrorScreen and goes to "errorrecharge"; the other variant checks
 * getGoToNotVerifiedScreen and goes to "errorpendingverify". In both cases the view model's amount
 * is reset after the navigate call. The field named analytics holds the NavController used for
 * navigation. The state is fixed when the instance is built, so a copy does not see later changes
 * to the view model's state.
 */
package app.recharge.ui;

import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RechargeErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final androidx.navigation.NavController analytics;
    public final UiState state;
    public final RechargeBalanceViewModel viewModel;

    public RechargeErrorHandler(UiState uiState, androidx.navigation.NavController navController, RechargeBalanceViewModel rechargeBalanceViewModel, Continuation continuation2, int i) {
        super(2, continuation2);
        this.variant = i;
        this.state = uiState;
        this.analytics = navController;
        this.viewModel = rechargeBalanceViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // The copy keeps variant 0 as 0 and turns any other value into 1, carrying the same
        // snapshot, controller and view model.
        switch (this.variant) {
            case 0:
                return new RechargeErrorHandler(this.state, this.analytics, this.viewModel, continuation2, 0);
            default:
                return new RechargeErrorHandler(this.state, this.analytics, this.viewModel, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation2 = (Continuation) completion;
        switch (i) {
            case 0:
                ((RechargeErrorHandler) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((RechargeErrorHandler) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        RechargeBalanceViewModel rechargeBalanceViewModel = this.viewModel;
        androidx.navigation.NavController navController = this.analytics;
        UiState uiState = this.state;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                a0.f_2.H0(result);
                // Navigation and reset both happen only when the flag is set. The flag is not
                // cleared here, so running again with the same snapshot navigates again.
                if (uiState.getGoToErrorScreen()) {
                    navController.navigate("errorrecharge", null, null);
                    rechargeBalanceViewModel.resetAmount();
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                a0.f_2.H0(result);
                // This follows the same pattern as variant 0, driven by the not-verified flag and
                // a different route.
                if (uiState.getGoToNotVerifiedScreen()) {
                    navController.navigate("errorpendingverify", null, null);
                    rechargeBalanceViewModel.resetAmount();
                }
                return unit;
        }
    }
}
