/*
 * Finishes a PayPal confirmation by writing the result into the view model's state and then
 * reporting it through the ClickHandlerFactory callback. Variant 0 expects a ConfigSuccess
 * carrying a RechargePaypalConfirmResponse; it resets two state fields and passes TRUE. The other
 * variant expects a RequestFailureResult; it raises an error flag and passes FALSE. The state is
 * always written before the callback is invoked, and neither body suspends.
 */
package app.recharge.ui;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;
import app.navigation.CustomTabsLauncher;
import app.util.ClickHandlerFactory;
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargePaypalConfirmResponse;
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RechargePaypalConfirmUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final ClickHandlerFactory callback;
    public final ConfigResult repository;
    public final RechargeBalanceViewModel viewModel;

    public RechargePaypalConfirmUpdate(ConfigResult configResult, Continuation continuation2, RechargeBalanceViewModel rechargeBalanceViewModel, ClickHandlerFactory clickHandlerFactory, int i) {
        super(2, continuation2);
        this.variant = i;
        this.repository = configResult;
        this.viewModel = rechargeBalanceViewModel;
        this.callback = clickHandlerFactory;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // Any variant other than 0 is copied as 1.
        switch (this.variant) {
            case 0:
                return new RechargePaypalConfirmUpdate(this.repository, continuation2, this.viewModel, this.callback, 0);
            default:
                return new RechargePaypalConfirmUpdate(this.repository, continuation2, this.viewModel, this.callback, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation2 = (Continuation) completion;
        switch (i) {
            case 0:
                ((RechargePaypalConfirmUpdate) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((RechargePaypalConfirmUpdate) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        ClickHandlerFactory clickHandlerFactory = this.callback;
        RechargeBalanceViewModel rechargeBalanceViewModel = this.viewModel;
        ConfigResult configResult = this.repository;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                a0.f_2.H0(result);
                // The casts enforce the success precondition: a result of another type or payload
                // throws ClassCastException before any state changes.
                RechargePaypalConfirmResponse response = (RechargePaypalConfirmResponse) ((ConfigSuccess) configResult).data;
                // Mask 1032127 clears bits 6 and 14 (1048575 minus 1032127 is 16448 = 16384 + 64).
                // Only position 6 becomes null and position 14 becomes false, and all other fields
                // stay as they were.
                rechargeBalanceViewModel.uiStateHolder.setValue(UiState.copy$default(rechargeBalanceViewModel.getUiState(), 0.0f, 0.0f, 0.0f, null, false, false, null, false, null, null, null, false, false, false, false, false, false, 0.0f, false, 1032127));
                clickHandlerFactory.invoke(Boolean.TRUE);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                a0.f_2.H0(result);
                CustomTabsLauncher.toUiText(((RequestFailureResult) configResult).requestFailure);
                // Mask 1028095 clears bits 12 and 14 (20480 = 16384 + 4096), setting position 12
                // to true and position 14 to false. This is the same update the generic failure
                // branch of RechargeBalanceUpdate makes.
                rechargeBalanceViewModel.uiStateHolder.setValue(UiState.copy$default(rechargeBalanceViewModel.getUiState(), 0.0f, 0.0f, 0.0f, null, false, false, null, false, null, null, null, false, true, false, false, false, false, 0.0f, false, 1028095));
                // FALSE reports failure to the callback only after the error flag is in place.
                clickHandlerFactory.invoke(Boolean.FALSE);
                return unit;
        }
    }
}
