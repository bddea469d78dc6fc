/*
 * Collects ConfigResult values emitted for a purchase and hands each one to a coroutine body
 * through e0_2.J, along with the view model and the bet list the collector was built with.
 * Collector mode 0 pairs PurchaseResultHandler mode 0 with PurchaseErrorHandler mode 1. The other
 * mode pairs PurchaseResultHandler mode 1 with PurchaseErrorHandler mode 2. Results that are
 * neither a success nor a request failure are ignored.
 */
package app.checkout.purchase;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;
import kotlin.coroutines.Continuation;

import es.valrelor.juegosonce.mobile.features.checkout.ui.PurchaseResultViewModel;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import sm.e0_2;
import sm.n0_2;

import kotlinx.coroutines.flow.FlowCollector;

import xm.n_2;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PurchaseResultCollector implements FlowCollector {
    public final int mode;
    /**
     * The bet list is forwarded unchanged to PurchaseResultHandler, which takes the Series for the
     * follow-up lookup from it.
     */
    public final List bets;
    public final PurchaseResultViewModel viewModel;

    public PurchaseResultCollector(PurchaseResultViewModel purchaseResultViewModel, List list, int i) {
        this.mode = i;
        this.viewModel = purchaseResultViewModel;
        this.bets = list;
    }

    @Override // vm.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        Object withContext;
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // In this mode the success data must be a PurchasePassiveResponse, because
            // PurchaseResultHandler mode 0 casts it to that type.
            case 0:
                ConfigResult configResult = (ConfigResult) obj;
                boolean z = configResult instanceof ConfigSuccess;
                PurchaseResultViewModel purchaseResultViewModel = this.viewModel;
                List list = this.bets;
                if (z) {
                    CoroutineDispatcher dispatcherHolder = n0_2.a;
                    withContext = e0_2.J(n_2.a, new PurchaseResultHandler(configResult, null, purchaseResultViewModel, list, 0), continuation2);
                } else {
                    if (!(configResult instanceof RequestFailureResult)) {
                        return unit;
                    }
                    CoroutineDispatcher dispatcherHolder2 = n0_2.a;
                    withContext = e0_2.J(n_2.a, new PurchaseErrorHandler(configResult, null, purchaseResultViewModel, 1), continuation2);
                }
                // A COROUTINE_SUSPENDED marker from e0_2.J is returned as is so that the flow
                // suspends; otherwise the collector reports Unit.
                if (withContext != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return withContext;
            // Here the success data must be a String, because PurchaseResultHandler mode 1 casts
            // it to one.
            default:
                ConfigResult configResult2 = (ConfigResult) obj;
                boolean z2 = configResult2 instanceof ConfigSuccess;
                PurchaseResultViewModel purchaseResultViewModel2 = this.viewModel;
                List list2 = this.bets;
                if (z2) {
                    CoroutineDispatcher dispatcherHolder3 = n0_2.a;
                    withContext = e0_2.J(n_2.a, new PurchaseResultHandler(configResult2, null, purchaseResultViewModel2, list2, 1), continuation2);
                } else {
                    if (!(configResult2 instanceof RequestFailureResult)) {
                        return unit;
                    }
                    CoroutineDispatcher dispatcherHolder4 = n0_2.a;
                    withContext = e0_2.J(n_2.a, new PurchaseErrorHandler(configResult2, null, purchaseResultViewModel2, 2), continuation2);
                }
                if (withContext != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return withContext;
        }
    }
}
