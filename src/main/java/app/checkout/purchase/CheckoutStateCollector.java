/*
 * Collects emitted values for the checkout view model, and mode picks how each value is handled.
 * Mode 0 takes a ConfigResult and passes it to e0_2.J: successes go to ResumeSuspendLambda and
 * request failures to RequestFailureHandler. Mode 1 takes a Boolean, stores it in the UI state
 * and, when it is true, starts collecting the repository's purchase result flow. Any other mode
 * stores an emitted number in the UI state.
 */
package app.checkout.purchase;

import androidx.lifecycle.w0_2;

import ai.RequestFailureHandler;

import app.background.ResumeSuspendLambda;
import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;
import app.coroutines.SuspendBody;
import kotlin.coroutines.Continuation;

import es.valrelor.juegosonce.mobile.features.checkout.ui.CheckoutViewModel;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import sm.e0_2;
import sm.n0_2;

import kotlinx.coroutines.flow.FlowCollector;
import vm.m_2;

import xm.n_2;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckoutStateCollector implements FlowCollector {
    /**
     * Picks the branch in emit and is fixed at construction, so one instance handles one kind of
     * value.
     */
    public final int mode;
    public final CheckoutViewModel viewModel;

    public CheckoutStateCollector(CheckoutViewModel checkoutViewModel, int i) {
        this.mode = i;
        this.viewModel = checkoutViewModel;
    }

    @Override // vm.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        Object withContext;
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CheckoutViewModel checkoutViewModel = this.viewModel;
        switch (i) {
            case 0:
                ConfigResult configResult = (ConfigResult) obj;
                if (configResult instanceof ConfigSuccess) {
                    CoroutineDispatcher dispatcherHolder = n0_2.a;
                    withContext = e0_2.J(n_2.a, new ResumeSuspendLambda(configResult, null, checkoutViewModel, 21), continuation2);
                } else {
                    // A result that is neither a success nor a request failure is dropped, and
                    // Unit is returned.
                    if (!(configResult instanceof RequestFailureResult)) {
                        return unit;
                    }
                    CoroutineDispatcher dispatcherHolder2 = n0_2.a;
                    withContext = e0_2.J(n_2.a, new RequestFailureHandler(configResult, null, 3), continuation2);
                }
                // COROUTINE_SUSPENDED must be passed back unchanged so that the collector
                // suspends; any finished result is replaced by Unit.
                if (withContext != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return withContext;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // In the copy$default mask each set bit keeps the current value. 30 is 11110 in
                // binary, so only the first field takes the new boolean.
                checkoutViewModel.setState(CheckoutUiState.copy$default(checkoutViewModel.getState(), Boolean.valueOf(booleanValue), 0, null, 0.0f, 0.0f, 30));
                if (booleanValue) {
                    m_2 purchaseResultFlow = checkoutViewModel.userRepository.purchaseResultFlow();
                    e0_2.A(w0_2.i(checkoutViewModel), n0_2.b, new SuspendBody(purchaseResultFlow, null, checkoutViewModel, 1), 2);
                    return unit;
                }
                break;
            default:
                // Mask 29 is 11101 in binary, so only the second field, the emitted int, is
                // replaced.
                checkoutViewModel.setState(CheckoutUiState.copy$default(checkoutViewModel.getState(), null, ((Number) obj).intValue(), null, 0.0f, 0.0f, 29));
                return unit;
        }
        return unit;
    }
}
