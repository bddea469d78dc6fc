/*
 * Runs one of three reactions to a PassiveUiState, chosen by stateIndex: opening the login sheet,
 * navigating to the unknown-error screen, or replacing the current screen with it. Each instance
 * captures the state and the screen parameters; create copies them with a fresh continuation,
 * invoke builds such a copy and runs its invokeSuspend with Unit, and invokeSuspend checks the
 * matching state flag before acting on the view model, the NavController and onEvent.
 */
package app.passive.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel;

import app.passive.tasks.PassiveUiState;
import app.passive.tasks.ReplayTutorial;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.navigation.NavController;

import coroutines.CoroutineBuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class PassiveViewModelSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * 0 selects the login branch, 1 the unknown-error branch and any other value the
     * replace-with-error branch, in create, invoke and invokeSuspend alike.
     */
    public final int stateIndex;
    public final PassiveUiState state;
    public final PassiveScreenEffectsParams viewModel;

    public PassiveViewModelSuspendLambda(PassiveUiState passiveUiState, PassiveScreenEffectsParams passiveScreenEffectsParams, Continuation continuation2, int i) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation2);
        this.stateIndex = i;
        this.state = passiveUiState;
        this.viewModel = passiveScreenEffectsParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each case passes the same index on, so a copy keeps its branch; the cases differ only in
        // that constant.
        switch (this.stateIndex) {
            case 0:
                return new PassiveViewModelSuspendLambda(this.state, this.viewModel, continuation2, 0);
            case 1:
                return new PassiveViewModelSuspendLambda(this.state, this.viewModel, continuation2, 1);
            default:
                return new PassiveViewModelSuspendLambda(this.state, this.viewModel, continuation2, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy's own return value is discarded, so every branch hands back Unit to the caller.
        switch (this.stateIndex) {
            case 0:
                ((PassiveViewModelSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((PassiveViewModelSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((PassiveViewModelSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ReplayTutorial replayTutorial = ReplayTutorial.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.stateIndex) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failure, before any UI action runs.
                ResultKt.throwOnFailure(obj);
                // The branch acts only when the flag is set; otherwise it just returns Unit.
                if (this.state.showLogin) {
                    this.viewModel.changeSheetType.invoke(LoginStep.LOGIN);
                    // Starts a PassiveSheetCoroutine with index 1 in the screen's coroutine scope,
                    // after the sheet type has been set to LOGIN.
                    CoroutineBuildersKt.launch(this.viewModel.getCoroutineScope(), null, (scope, continuation) -> new PassiveSheetCoroutine(this.viewModel, 1).run(continuation), 3);
                    PassiveViewModel passiveViewModel = this.viewModel.viewModel;
                    // Reads the current view-model state at this point rather than the captured
                    // one, so the copy keeps changes made since this lambda was created.
                    passiveViewModel.setState(PassiveUiState.copy(passiveViewModel.getState(), null, false, null, false, false, null, null, null, 0, null, null, null,
                            false, null, false, false, false, null, false, false, false, false, false, 0, null,
                            false, -262145, 1));
                }
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (this.state.showUnknownError) {
                    // The options and navigator arguments are left at their defaults.
                    this.viewModel.navController.navigate("errorunknown");
                    // Both error branches send ReplayTutorial to onEvent only after navigation has
                    // been requested.
                    this.viewModel.onEvent.invoke(replayTutorial);
                }
                return unit;
            }
            default: {
                NavController navController = this.viewModel.navController;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (this.state.replaceWithUnknownError) {
                    // Popping first removes the current destination, so errorunknown replaces it
                    // instead of being stacked on top, and back then leads to the destination
                    // below.
                    navController.popBackStack();
                    navController.navigate("errorunknown");
                    this.viewModel.onEvent.invoke(replayTutorial);
                }
                return unit;
            }
        }
    }
}
