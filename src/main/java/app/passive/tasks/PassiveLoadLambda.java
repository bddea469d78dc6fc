package app.passive.tasks;

import app.balance.RequestFailureResult;
import balance.RequestResult;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.navigation.CustomTabsLauncher;
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * Handles a failed request: opens the failure in a custom tab and updates the passive UI state;
 * label picks whether the dialog is dismissed too.
 */
public final class PassiveLoadLambda extends SuspendLambda implements Function2 {
    public final int label;
    public final RequestResult result;
    public final PassiveViewModel viewModel;

    public PassiveLoadLambda(RequestResult result, Continuation continuation, PassiveViewModel viewModel, int flag) {
        super(2, continuation);
        this.label = flag;
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object data, Continuation continuation) {
        switch (label) {
            case 0:
                PassiveLoadLambda created = new PassiveLoadLambda(result, continuation, viewModel, 0);
                return created;
            default:
                PassiveLoadLambda created2 = new PassiveLoadLambda(result, continuation, viewModel, 1);
                return created2;
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (label) {
            case 0:
                PassiveLoadLambda lambda = (PassiveLoadLambda) this.create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            default:
                PassiveLoadLambda lambda2 = (PassiveLoadLambda) this.create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public Object invokeSuspend(Object value) {
        Unit unit = Unit.INSTANCE;
        RequestFailureResult failure = null;
        switch (label) {
            case 0:
                CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                // The result must be a RequestFailureResult; any other type throws a
                // ClassCastException here.
                failure = (RequestFailureResult) result;
                CustomTabsLauncher.launch(failure.requestFailure);
                // Mask -49 with flag 1 tells copy which arguments to apply; label 0 then also
                // dismisses the dialog after the state change.
                this.viewModel.setUiState(PassiveUiState.copy(this.viewModel.getUiState(), null, false, null, true, false, null, null, null, 0, null, null, null, false, null, false, false, false, null, false, false, false, false, false, 0, null, false, -49, 1));
                PassiveViewModel.dismissDialog(this.viewModel);
                return unit;
            default:
                CoroutineSingletons defaultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                failure = (RequestFailureResult) result;
                CustomTabsLauncher.launch(failure.requestFailure);
                // Mask -17 differs from the label 0 branch, so a different set of fields is reset,
                // and the dialog stays open.
                this.viewModel.setUiState(PassiveUiState.copy(this.viewModel.getUiState(), null, false, null, true, false, null, null, null, 0, null, null, null, false, null, false, false, false, null, false, false, false, false, false, 0, null, false, -17, 1));
                return unit;
        }
    }
}
