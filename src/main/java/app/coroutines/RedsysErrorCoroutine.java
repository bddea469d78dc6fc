/*
 * Applies the outcome of a Redsys configuration request to the recharge web view model's UI state,
 * with caseIndex choosing the branch. Case 0 expects a ConfigSuccess and stores its
 * RechargeRedsysData in the state. Any other index expects a RequestFailureResult, turns its
 * failure into UiText and sorts it into one of three state updates by marker strings in the text.
 * Every branch passes false where RechargeLoadCoroutine passed true, and writes the result through
 * the view model's uiState.
 */
package app.coroutines;

import es.valrelor.juegosonce.mobile.features.recharge.webview.RechargeWebViewModel;

import app.callbacks.f_2;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;
import logging.DebugLogger;
import app.navigation.CustomTabsLauncher;
import app.recharge.RechargeRedsysData;
import app.text.DynamicString;
import app.text.UiText;

import km.n_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RedsysErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Must match the type of source: 0 for a ConfigSuccess, anything else for a
     * RequestFailureResult, or the casts in invokeSuspend throw ClassCastException.
     */
    public final int caseIndex;
    public final ConfigResult source;
    public final RechargeWebViewModel viewModel;

    public RedsysErrorCoroutine(ConfigResult configResult, Continuation continuation, RechargeWebViewModel rechargeWebViewModel, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.source = configResult;
        this.viewModel = rechargeWebViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (caseIndex) {
            case 0:
                // Any non-zero index becomes 1 in the new instance, which still selects the
                // failure branch.
                return new RedsysErrorCoroutine(this.source, continuation, this.viewModel, 0);
            default:
                return new RedsysErrorCoroutine(this.source, continuation, this.viewModel, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                return ((RedsysErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RedsysErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean b02;
        boolean b03;
        Unit unit = Unit.INSTANCE;
        RechargeWebViewModel rechargeWebViewModel = this.viewModel;
        ConfigResult configResult = this.source;
        switch (caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                // The cast assumes the success payload is RechargeRedsysData; any other data type
                // fails here.
                RechargeRedsysData rechargeRedsysData = (RechargeRedsysData) ((ConfigSuccess) configResult).data;
                RechargeUiState updatedState = RechargeUiState.copy(rechargeWebViewModel.getUiState(), false, rechargeRedsysData, 124);

                rechargeWebViewModel.uiState.setValue(updatedState);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                f_2.H0(obj);
                // Only a DynamicString carries text to match; any other UiText goes straight to
                // the generic error update.
                UiText uiText = CustomTabsLauncher.toUiText(((RequestFailureResult) configResult).requestFailure);
                RechargeUiState rechargeUiState = null;

                if (uiText instanceof DynamicString) {
                    String str2 = ((DynamicString) uiText).getValue();
                    // The document-verification markers are tested first, so a message matching
                    // both these and the later phrases takes this branch.
                    b02 = n_2.b0(str2, "DOC_UNVERIFIED_USER_CAN_NOT_RECHARGE", false);
                    if (b02 || n_2.b0(str2, "INCOME_AMOUNT_HIGHER_THAN_DOC_UNVERIFICATION_LIMIT", false)) {
                        RechargeUiState uiState2 = rechargeWebViewModel.getUiState();

                        // Writes and returns at once, skipping the later checks and the debug log.
                        rechargeUiState = RechargeUiState.copy(uiState2, false, null, 119);
                        rechargeWebViewModel.uiState.setValue(rechargeUiState);

                        return unit;
                    }
                }
                if (uiText instanceof DynamicString) {
                    String str3 = ((DynamicString) uiText).getValue();
                    // Reached only when neither verification marker matched; these two phrases
                    // route to a separate update that passes 63 instead of 123.
                    b03 = n_2.b0(str3, "Existe otra recarga", false);

                    if (b03 || n_2.b0(str3, "Tu anterior recarga", false)) {
                        RechargeUiState uiState2 = rechargeWebViewModel.getUiState();
                        rechargeUiState = RechargeUiState.copy(uiState2, false, null, 63);
                        rechargeWebViewModel.uiState.setValue(rechargeUiState);

                        return unit;
                    }
                    // Unmatched text falls through to the same generic update as a
                    // non-DynamicString result, with the log written before the copy is built.
                    DebugLogger debugLogger = DebugLogger.INSTANCE;
                    debugLogger.log("debugging show error redsys");
                    RechargeUiState uiState3 = rechargeWebViewModel.getUiState();
                    rechargeUiState = RechargeUiState.copy(uiState3, false, null, 123);
                } else {
                    DebugLogger debugLogger2 = DebugLogger.INSTANCE;
                    debugLogger2.log("debugging show error redsys");
                    RechargeUiState uiState4 = rechargeWebViewModel.getUiState();
                    rechargeUiState = RechargeUiState.copy(uiState4, false, null, 123);
                }
                // Shared write for both generic paths; rechargeUiState is never null here because
                // each path assigns it.
                rechargeWebViewModel.uiState.setValue(rechargeUiState);
                return unit;
        }
    }
}
