/*
 * Runs as a coroutine body that reacts to a RequestFailureResult for the purchase result view
 * model, and mode picks the reaction. Mode 0 shows the failure through
 * CustomTabsLauncher.showError, logs a checkout error event and resets the view state. Modes 1 and
 * 2 run the same logic: they inspect the text returned by showError and either reset the state or,
 * for two authorization codes, set a flag in the state. invoke calls create to get a fresh copy of
 * the fields and then runs invokeSuspend on it.
 */
package app.checkout.purchase;

import app.callbacks.f_2;

import app.balance.ConfigResult;
import app.balance.RequestFailureResult;

import kotlin.coroutines.Continuation;

import app.navigation.CustomTabsLauncher;

import app.text.DynamicString;
import app.text.UiText;

import analytics.AnalyticsTracker;

import e0.FlowUtils;

import es.valrelor.juegosonce.mobile.features.checkout.ui.PurchaseResultViewModel;

import params.AnalyticsParams;

import kotlin.Pair;
import kotlin.Unit;

import km.n_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class PurchaseErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. create passes it on, so the copy
     * runs the same branch.
     */
    public final int mode;
    /**
     * Every branch casts this to RequestFailureResult, so any other ConfigResult type here throws
     * ClassCastException.
     */
    public final ConfigResult result;
    public final PurchaseResultViewModel viewModel;

    public PurchaseErrorHandler(ConfigResult configResult, Continuation continuation2, PurchaseResultViewModel purchaseResultViewModel, int i) {
        super(2, continuation2);
        this.mode = i;
        this.result = configResult;
        this.viewModel = purchaseResultViewModel;
    }

    @Override // mj.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.mode) {
            case 0:
                return new PurchaseErrorHandler(this.result, continuation2, this.viewModel, 0);
            case 1:
                return new PurchaseErrorHandler(this.result, continuation2, this.viewModel, 1);
            default:
                return new PurchaseErrorHandler(this.result, continuation2, this.viewModel, 2);
        }
    }

    @Override // tj.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (i) {
            case 0:
                // The Unit passed to invokeSuspend is the resume value. Whatever the body returns
                // is not used, and invoke returns Unit itself.
                PurchaseErrorHandler purchaseErrorHandler = (PurchaseErrorHandler) create(coroutineScope, continuation2);
                Unit unit = Unit.INSTANCE;
                purchaseErrorHandler.invokeSuspend(unit);
                return unit;
            case 1:
                PurchaseErrorHandler purchaseErrorHandler2 = (PurchaseErrorHandler) create(coroutineScope, continuation2);
                Unit unit2 = Unit.INSTANCE;
                purchaseErrorHandler2.invokeSuspend(unit2);
                return unit2;
            default:
                PurchaseErrorHandler purchaseErrorHandler3 = (PurchaseErrorHandler) create(coroutineScope, continuation2);
                Unit unit3 = Unit.INSTANCE;
                purchaseErrorHandler3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override // mj.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        String str = "";
        ConfigResult configResult = this.result;
        PurchaseResultViewModel purchaseResultViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                // The UiText returned by showError is discarded in this branch; only the call's
                // side effect matters here.
                CustomTabsLauncher.showError(((RequestFailureResult) configResult).requestFailure);
                AnalyticsTracker analytics = (AnalyticsTracker) purchaseResultViewModel.getAnalytics();
                // The event is named checkout, with screen checkout_error_compra and action
                // error_compra. resetState runs only after the event is logged.
                analytics.logEvent("checkout", FlowUtils.bundleOf(AnalyticsParams.screenParam(analytics, "screen", "checkout_error_compra"), new Pair("action", "error_compra")), true);
                purchaseResultViewModel.resetState();
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                UiText showError = CustomTabsLauncher.showError(((RequestFailureResult) configResult).requestFailure);
                // Only a DynamicString carries text to compare; any other UiText is compared as an
                // empty string.
                boolean z = showError instanceof DynamicString;
                String str2 = z ? ((DynamicString) showError).getValue() : "";
                // If n_2.b0 is false for both the balance-limit code and the jackpot code, the
                // state is reset. If it is true for either code, control falls through to the flag
                // update below.
                if (!n_2.b0(str2, "AUTHORIZATION_ERROR_BALANCE_LIMIT_TRANSFER", false)) {
                    String str3 = z ? ((DynamicString) showError).getValue() : str;
                    if (!n_2.b0(str3, "AUTHORIZATION_ERROR_JACKPOT_TRANSFER", false)) {
                        purchaseResultViewModel.resetState();
                        return unit;
                    }
                }
                // Instead of resetting, this starts from the current state and sets the boolean
                // argument to true through copy$default with mask 119.
                purchaseResultViewModel.setState(PurchaseUiState.copy$default(purchaseResultViewModel.getState(), 0, 0.0f, true, null, null, null, 119));
                return unit;
            // Same code as mode 1. PurchaseResultCollector creates mode 1 from its mode 0 and mode
            // 2 from its other mode.
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                UiText showError2 = CustomTabsLauncher.showError(((RequestFailureResult) configResult).requestFailure);
                boolean z2 = showError2 instanceof DynamicString;
                String str4 = z2 ? ((DynamicString) showError2).getValue() : "";
                if (!n_2.b0(str4, "AUTHORIZATION_ERROR_BALANCE_LIMIT_TRANSFER", false)) {
                    String str5 = z2 ? ((DynamicString) showError2).getValue() : str;
                    if (!n_2.b0(str5, "AUTHORIZATION_ERROR_JACKPOT_TRANSFER", false)) {
                        purchaseResultViewModel.resetState();
                        return unit;
                    }
                }
                purchaseResultViewModel.setState(PurchaseUiState.copy$default(purchaseResultViewModel.getState(), 0, 0.0f, true, null, null, null, 119));
                return unit;
        }
    }
}
