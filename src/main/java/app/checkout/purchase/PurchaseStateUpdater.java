/*
 * A coroutine body that writes an int emitted by a flow into the state of PurchaseResultViewModel.
 * invoke unboxes the argument, and create boxes it again and stores it in value on a fresh
 * instance. invokeSuspend then reads value and applies it with copy$default to the current state.
 * Both modes run the same code.
 */
package app.checkout.purchase;

import app.callbacks.f_2;

import kotlin.coroutines.Continuation;

import es.valrelor.juegosonce.mobile.features.checkout.ui.PurchaseResultViewModel;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PurchaseStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final PurchaseResultViewModel viewModel;
    /**
     * Assigned only in create, before invokeSuspend runs; an instance made by the constructor
     * alone keeps 0.
     */
    public int value;

    public PurchaseStateUpdater(PurchaseResultViewModel purchaseResultViewModel, Continuation continuation2, int i) {
        super(2, continuation2);
        this.mode = i;
        this.viewModel = purchaseResultViewModel;
    }

    @Override // mj.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.mode) {
            case 0:
                PurchaseStateUpdater purchaseStateUpdater = new PurchaseStateUpdater(this.viewModel, continuation2, 0);
                // obj must be a Number. invoke ensures this by passing Integer.valueOf of the
                // unboxed argument.
                purchaseStateUpdater.value = ((Number) obj).intValue();
                return purchaseStateUpdater;
            default:
                PurchaseStateUpdater purchaseStateUpdater2 = new PurchaseStateUpdater(this.viewModel, continuation2, 1);
                purchaseStateUpdater2.value = ((Number) obj).intValue();
                return purchaseStateUpdater2;
        }
    }

    @Override // tj.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        int intValue = ((Number) obj).intValue();
        Continuation continuation2 = (Continuation) obj2;
        switch (i) {
            case 0:
                // The int is boxed again because create takes an Object. For an emitted 3, create
                // stores 3 in the new instance's value.
                PurchaseStateUpdater purchaseStateUpdater = (PurchaseStateUpdater) create(Integer.valueOf(intValue), continuation2);
                Unit unit = Unit.INSTANCE;
                purchaseStateUpdater.invokeSuspend(unit);
                return unit;
            default:
                PurchaseStateUpdater purchaseStateUpdater2 = (PurchaseStateUpdater) create(Integer.valueOf(intValue), continuation2);
                Unit unit2 = Unit.INSTANCE;
                purchaseStateUpdater2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // mj.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        PurchaseResultViewModel purchaseResultViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                int i2 = this.value;
                // The new state is built from getState with mask 125, so the update rests on the
                // latest state held by the view model.
                purchaseResultViewModel.setState(PurchaseUiState.copy$default(purchaseResultViewModel.getState(), i2, 0.0f, false, null, null, null, 125));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                int i3 = this.value;
                purchaseResultViewModel.setState(PurchaseUiState.copy$default(purchaseResultViewModel.getState(), i3, 0.0f, false, null, null, null, 125));
                return unit;
        }
    }
}
