/*
 * A coroutine body that applies a ConfigResult to the home view model, with kind selecting the
 * handling. Kind 0 treats the event as a success carrying a SelfEvaluationModel and copies its
 * score and the session repository's count into the UI state. Kind 1 passes a failure's error to
 * CustomTabsLauncher and then updates the state. Kind 2 does the same as kind 1 but changes the
 * state only while the connectivity checker reports connected. The event type is assumed from
 * kind, so a mismatched event fails its cast.
 */
package app.home.state;

import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;
import app.navigation.CustomTabsLauncher;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.Continuation2;
import app.functional.Function2;
import app.lottery.model.SelfEvaluationModel;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class HomeEventHandler extends SuspendLambda implements Function2 {
    /**
     * 0 expects a ConfigSuccess, and 1 and 2 expect a RequestFailureResult. HomeStateCollector and
     * HomeEventCollector pick the kind by checking the event's type.
     */
    public final int kind;
    public final ConfigResult event;
    public final HomeViewModel viewModel;

    public HomeEventHandler(ConfigResult configResult, Continuation2 continuation2, HomeViewModel homeViewModel, int i) {
        super(2, continuation2);
        this.kind = i;
        this.event = configResult;
        this.viewModel = homeViewModel;
    }

    @Override // app.coroutines.impl.SuspendLambda
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The scope argument is ignored. Each branch copies the event, view model and kind into a
        // new instance bound to the given continuation.
        switch (this.kind) {
            case 0:
                HomeViewModel homeViewModel2 = this.viewModel;
                return new HomeEventHandler(this.event, continuation2, homeViewModel2, 0);
            case 1:
                HomeViewModel homeViewModel3 = this.viewModel;
                return new HomeEventHandler(this.event, continuation2, homeViewModel3, 1);
            default:
                HomeViewModel homeViewModel4 = this.viewModel;
                return new HomeEventHandler(this.event, continuation2, homeViewModel4, 2);
        }
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body at once, returning Unit without inspecting the
        // body's result.
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        switch (i) {
            case 0:
                HomeEventHandler homeEventHandler = (HomeEventHandler) create(coroutineScope, continuation2);
                Unit unit = Unit.INSTANCE;
                homeEventHandler.invokeSuspend(unit);
                return unit;
            case 1:
                HomeEventHandler homeEventHandler2 = (HomeEventHandler) create(coroutineScope, continuation2);
                Unit unit2 = Unit.INSTANCE;
                homeEventHandler2.invokeSuspend(unit2);
                return unit2;
            default:
                HomeEventHandler homeEventHandler3 = (HomeEventHandler) create(coroutineScope, continuation2);
                Unit unit3 = Unit.INSTANCE;
                homeEventHandler3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override // app.coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The cast assumes the success data is a SelfEvaluationModel; any other data
                // throws ClassCastException.
                SelfEvaluationModel selfEvaluationModel = (SelfEvaluationModel) ((ConfigSuccess) this.event).data;
                MutableStateFlow uiState = homeViewModel.uiState;
                Object current;
                UiState state;
                int intValue;
                float score;
                // The count and score are read inside the loop, so a retry after a lost
                // compareAndSet also picks up any newer count from the session repository.
                do {
                    Object value;
                    current = value = uiState.getValue();
                    state = (UiState) value;
                    intValue = ((Number) homeViewModel.sessionRepository.countState.getValue()).intValue();
                    score = selfEvaluationModel.score;
                } while (!uiState.compareAndSet(current,
                        UiState.copy$default(state, 0, intValue, false, null, false, false, 0, false, false, false, false, true,
                        new Float(score), false, false, false, false, false, false, false, false, false, null, false,
                        false, null, 268429309)));
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                RequestFailureResult requestFailureResult = (RequestFailureResult) this.event;
                // The error is handed off first, before the state changes, and only once even if
                // the state update retries.
                CustomTabsLauncher.handle(requestFailureResult.error);
                MutableStateFlow uiState = homeViewModel.uiState;
                Object value;
                // Passes true as the fifth copy argument; the mask decides which arguments take
                // effect.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        UiState.copy$default((UiState) value, 0, 0, false, null, true, false, 0, false, false, false, false, false,
                        null, false, false, false, false, false, false, false, false, false, null, false, false,
                        null, 268435439))) {
                }
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                RequestFailureResult requestFailureResult = (RequestFailureResult) this.event;
                CustomTabsLauncher.handle(requestFailureResult.error);
                // Unboxing assumes the connected value is non-null. When it is false, only the
                // error hand-off above runs and the UI state stays as it was.
                if ((Boolean) homeViewModel.connectivityErrorHandler.checker.connected.getValue()) {
                    MutableStateFlow uiState = homeViewModel.uiState;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            UiState.copy$default((UiState) value, 0, 0, false, null, true, false, 0, false, false, false, false, false,
                            null, false, false, false, false, false, false, false, false, false, null, false, false,
                            null, 268435439))) {
                    }
                }
                return unit;
            }
        }
    }
}
