/*
 * Suspend block that turns a successful configuration result into a new cart UiState. A false
 * value flags one state, while a true value compares the requested amount with the view model's
 * last amount and flags one of two others. create copies the captured values for a fresh
 * continuation, and invoke runs that copy at once.
 */
package cart;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import es.valrelor.juegosonce.mobile.features.cart.ui.CartViewModel;

public final class UpdateCartStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigResult state;
    public final CartViewModel viewModel;
    public final double amount;

    public UpdateCartStateAction(ConfigResult state, Continuation continuation, CartViewModel viewModel, double amount) {
        super(2, continuation);
        this.state = state;
        this.viewModel = viewModel;
        this.amount = amount;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new UpdateCartStateAction(state, continuation, viewModel, amount);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateCartStateAction) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        // Assumes state is a ConfigSuccess holding a Boolean; CartStateCollector builds this block
        // only for that case.
        boolean isValid = (Boolean) ((ConfigSuccess) this.state).value;
        CartViewModel cartViewModel = this.viewModel;
        UiState uiState;
        if (isValid) {
            Float f = cartViewModel.getLastAmount();
            // A null last amount counts as 0, so any positive amount takes the second branch. An
            // amount of 10.0 against a last amount of 12.5 takes the first.
            double previousRechargeAmount = f != null ? f.floatValue() : 0.0d;
            if (this.amount <= previousRechargeAmount) {
                uiState = UiState.copy$default(cartViewModel.getUiState(), false, 0, null, false, false, true, null, false, false, false, 0, 5855);
            } else {
                uiState = UiState.copy$default(cartViewModel.getUiState(), false, 0, null, false, false, false, null, false, true, false, 0, 5887);
            }
        } else {
            uiState = UiState.copy$default(cartViewModel.getUiState(), false, 0, null, true, false, false, null, false, false, false, 0, 6135);
        }
        cartViewModel.setUiState(uiState);
        return Unit.INSTANCE;
    }

}
