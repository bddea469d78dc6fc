/*
 * Handles a successful purchase result for PurchaseResultViewModel by finding an electronic
 * reference id. If one is present, it starts a follow-up lookup that pairs the id with a Series
 * taken from the bet list; if none is found, it resets the view state. Mode 0 reads the id from a
 * bet that p_2.u0 picks out of a PurchasePassiveResponse. Mode 1 takes the whole success payload
 * as the id string. The lookup flow is a SessionFetchEmitter wrapped in FlowOperator and in
 * FlowUtils.handleConnectivity with the repository's connectivity error handler.
 */
package app.checkout.purchase;

import androidx.lifecycle.w0_2;

import app.callbacks.f_2;

import app.betting.Series;
import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import kotlin.coroutines.Continuation;
import app.flow.FlowOperator;
import app.session2.SessionDataSource;
import app.session2.SessionFetchEmitter;
import app.tasks.CoroutineBody;

import es.valrelor.juegosonce.mobile.features.checkout.data.PurchaseBetResponse;
import es.valrelor.juegosonce.mobile.features.checkout.data.PurchasePassiveResponse;
import es.valrelor.juegosonce.mobile.features.checkout.ui.PurchaseResultViewModel;

import e0.FlowUtils;

import kotlin.Unit;

import hj.p_2;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import sm.e0_2;
import sm.n0_2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class PurchaseResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    /**
     * The bets the purchase was made for. p_2.u0 picks from this list the Series that is passed to
     * the lookup.
     */
    public final List bets;
    public final ConfigResult result;
    public final PurchaseResultViewModel viewModel;

    public PurchaseResultHandler(ConfigResult configResult, Continuation continuation2, PurchaseResultViewModel purchaseResultViewModel, List list, int i) {
        super(2, continuation2);
        this.mode = i;
        this.result = configResult;
        this.viewModel = purchaseResultViewModel;
        this.bets = list;
    }

    @Override // mj.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.mode) {
            case 0:
                return new PurchaseResultHandler(this.result, continuation2, this.viewModel, this.bets, 0);
            default:
                return new PurchaseResultHandler(this.result, continuation2, this.viewModel, this.bets, 1);
        }
    }

    @Override // tj.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (i) {
            case 0:
                PurchaseResultHandler purchaseResultHandler = (PurchaseResultHandler) create(coroutineScope, continuation2);
                Unit unit = Unit.INSTANCE;
                purchaseResultHandler.invokeSuspend(unit);
                return unit;
            default:
                PurchaseResultHandler purchaseResultHandler2 = (PurchaseResultHandler) create(coroutineScope, continuation2);
                Unit unit2 = Unit.INSTANCE;
                purchaseResultHandler2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // mj.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        // stays null unless the reference lookup was launched
        Unit launched = null;
        List list = this.bets;
        ConfigResult configResult = this.result;
        PurchaseResultViewModel purchaseResultViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                // The success data is cast to PurchasePassiveResponse, so a success carrying any
                // other type throws ClassCastException.
                List list2 = ((PurchasePassiveResponse) ((ConfigSuccess) configResult).data).getBets();
                // Each missing link leaves launched null and ends in resetState: a null bet list,
                // a null element from p_2.u0 or a null reference id.
                if (list2 != null) {
                    PurchaseBetResponse purchaseBetResponse = (PurchaseBetResponse) p_2.u0(list2);
                    String electronicReferenceId = purchaseBetResponse != null ? purchaseBetResponse.getElectronicReferenceId() : null;
                    if (electronicReferenceId != null) {
                        Series series = (Series) p_2.u0(list);
                        SessionDataSource sessionDataSource = purchaseResultViewModel.getUserRepository();
                        Flow handleConnectivity = FlowUtils.handleConnectivity(new FlowOperator(new SessionFetchEmitter(sessionDataSource, null, 0)), sessionDataSource.getConnectivityErrorHandler());
                        // The return value of e0_2.A is not used. Setting launched on the next
                        // line is what stops the reset below.
                        e0_2.A(w0_2.i(purchaseResultViewModel), n0_2.b, new CoroutineBody(handleConnectivity, null, purchaseResultViewModel, electronicReferenceId, series, 9), 2);
                        launched = unit;
                    }
                }
                if (launched == null) {
                    purchaseResultViewModel.resetState();
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                // Mode 1 expects the success payload itself to be the reference id string; a
                // payload that is not a String throws ClassCastException.
                String str = (String) ((ConfigSuccess) configResult).data;
                // Only a non-empty id starts the lookup. A zero-length id goes to resetState, just
                // as a missing id does in mode 0.
                if (str.length() > 0) {
                    Series series2 = (Series) p_2.u0(list);
                    SessionDataSource sessionDataSource2 = purchaseResultViewModel.getUserRepository();
                    Flow handleConnectivity2 = FlowUtils.handleConnectivity(new FlowOperator(new SessionFetchEmitter(sessionDataSource2, null, 0)), sessionDataSource2.getConnectivityErrorHandler());
                    e0_2.A(w0_2.i(purchaseResultViewModel), n0_2.b, new CoroutineBody(handleConnectivity2, null, purchaseResultViewModel, str, series2, 9), 2);
                } else {
                    purchaseResultViewModel.resetState();
                }
                return unit;
        }
    }
}
