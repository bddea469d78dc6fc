/*
 * Starts a Redsys recharge load for the recharge web view model. It first writes a state copy with
 * a true flag and no Redsys data, then builds a RedsysRechargeFlow from the repository and the
 * requested options. The flow is wrapped in FlowOperator and combined with the repository's
 * connectivity error handler. It is then handed, inside a SuspendBody, to e0_2.A with
 * w0_2.i(viewModel). The body returns Unit at once and does not wait for the flow.
 */
package app.coroutines;

import app.callbacks.f_2;

import androidx.lifecycle.w0_2;

import app.flow.FlowOperator;
import app.tickets.recharge.RechargeRepository;
import app.tickets.recharge.RedsysRechargeFlow;

import es.valrelor.juegosonce.mobile.features.recharge.webview.RechargeWebViewModel;

import e0.g_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import sm.e0_2;
import sm.n0_2;

import kotlinx.coroutines.flow.Flow;

public final class RechargeLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Requested recharge amount, passed unchanged to RedsysRechargeFlow along with shouldCheck and
     * skipCache.
     */
    public final float amount;

    public final boolean shouldCheck;

    public final boolean skipCache;

    public final RechargeWebViewModel viewModel;

    public RechargeLoadCoroutine(RechargeWebViewModel viewModel, float amount, boolean shouldCheck, boolean skipCache, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.amount = amount;
        this.shouldCheck = shouldCheck;
        this.skipCache = skipCache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        // Each start gets a fresh instance carrying the same arguments; the scope object passed in
        // is not kept.
        return new RechargeLoadCoroutine(viewModel, amount, shouldCheck, skipCache, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((RechargeLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        f_2.H0(obj);
        RechargeWebViewModel rechargeWebViewModel = viewModel;

        RechargeUiState uiState = rechargeWebViewModel.getUiState();

        // The state update happens before the flow is built, so observers see the new flag even if
        // creating the flow throws.
        RechargeUiState updatedState = RechargeUiState.copy(uiState, true, null, 126);

        rechargeWebViewModel.uiState.setValue(updatedState);
        RechargeRepository rechargeRepository = rechargeWebViewModel.rechargeRepository;

        // Throws NullPointerException if the view model has no repository, after the state write
        // but before any flow is created.
        rechargeRepository.getClass();

        RedsysRechargeFlow redsysRechargeFlow = new RedsysRechargeFlow(rechargeRepository, amount, shouldCheck, skipCache, null);
        Flow createFlow = g_2.v(new FlowOperator(redsysRechargeFlow), rechargeRepository.connectivityErrorHandler);

        e0_2.A(w0_2.i(rechargeWebViewModel), n0_2.b, new SuspendBody(createFlow, null, rechargeWebViewModel, 0), 2);
        return Unit.INSTANCE;
    }
}
