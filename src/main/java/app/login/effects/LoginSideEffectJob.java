/*
 * Runs one login navigation side effect, chosen by stateIndex, from the current LoginUiState held
 * in uiState. Index 0 navigates to the change-password screen when mustChangePassword is non-null,
 * then writes an updated copy into the view model's state flow. Index 1 navigates to the
 * major-prize error when goToErrorMajorPrize is set, and any other index navigates to the
 * high-balance error when goToErrorHighBalance is set; both then call hideLoading. invoke makes a
 * fresh job through create and runs invokeSuspend with Unit.
 */
package app.login.effects;

import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginSideEffectJob extends mj.SuspendLambda implements tj.Function2 {
    public final MutableState uiState;
    public final ch.LoginScreenHelper actions;
    public final LoginViewModel viewModel;
	public final int stateIndex;

	public LoginSideEffectJob(ch.LoginScreenHelper actions, LoginViewModel viewModel, MutableState uiState, app.coroutines2.Continuation continuation2, int stateIndex) {
		super(2, continuation2);
		this.stateIndex = stateIndex;
		this.actions = actions;
		this.viewModel = viewModel;
		this.uiState = uiState;
	}
	/**
	 * Fixes stateIndex at 0; create uses this constructor for case 0 and the five-argument one for
	 * the others.
	 */
	public LoginSideEffectJob(MutableState uiState, ch.LoginScreenHelper actions, LoginViewModel viewModel, app.coroutines2.Continuation continuation2) {
		super(2, continuation2);
		this.stateIndex = 0;
		this.uiState = uiState;
		this.actions = actions;
		this.viewModel = viewModel;
	}

	@Override
	public final app.coroutines2.Continuation create(Object value, app.coroutines2.Continuation continuation2) {
		// Values other than 0 and 1 become 2, which runs the high-balance case.
		switch (stateIndex) {
		    case 0:
			{
		    	return new LoginSideEffectJob(uiState, actions, viewModel, continuation2);
			}
		    case 1:
			{
		    	return new LoginSideEffectJob(actions, viewModel, uiState, continuation2, 1);
			}
			default:
			{
		    	return new LoginSideEffectJob(actions, viewModel, uiState, continuation2, 2);
			}
		}
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		int val$stateIndex = stateIndex;
		CoroutineScope scope = (CoroutineScope)p1;
		app.coroutines2.Continuation continuation = (app.coroutines2.Continuation)p2;
		switch (val$stateIndex) {
		    case 0:
			{
		    	LoginSideEffectJob job = (LoginSideEffectJob)create(scope, continuation);
		    	gj.Unit unit = gj.Unit.INSTANCE;
		    	job.invokeSuspend(unit);
		    	return unit;
			}
		    case 1:
			{
		    	LoginSideEffectJob job = (LoginSideEffectJob)create(scope, continuation);
		    	gj.Unit unit = gj.Unit.INSTANCE;
		    	job.invokeSuspend(unit);
		    	return unit;
			}
			default:
			{
		    	LoginSideEffectJob job = (LoginSideEffectJob)create(scope, continuation);
		    	gj.Unit unit = gj.Unit.INSTANCE;
		    	job.invokeSuspend(unit);
		    	return unit;
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Object result = lj.CoroutineSingletons.COROUTINE_SUSPENDED;
		gj.Unit unit = gj.Unit.INSTANCE;
		Object obj2;
		int val$stateIndex = stateIndex;
		switch (val$stateIndex) {
		    case 0:
			{
				a0.f_2.H0(obj);
				
				// The flag is read from the Compose state passed in, not from the view model's
				// flow that the loop below updates.
				if (((LoginUiState)uiState.getValue()).mustChangePassword != null) {
					actions.navigateToChangePassword.invoke();
					
					// This local shadows the uiState field and names the view model's
					// MutableStateFlow.
					MutableStateFlow uiState = viewModel.uiState;
					// Reads, copies and retries until compareAndSet succeeds, so a write made by
					// another caller between the read and the set is not lost. The final int is
					// the default mask that copy$default uses to choose between the passed values
					// and those of it.
					while (true) {
						obj2 = uiState.getValue();
						LoginUiState it = (LoginUiState)obj2;
						if (uiState.compareAndSet(obj2, LoginUiState.copy$default(it, false, null, false, null, null, false, false, false, false, false, null, null, null, null, false, false, false, 516095))) {
							break;
						}
					}
				}
				return unit;
			}
		    case 1:
			{
				a0.f_2.H0(obj);
				
				if (((LoginUiState)uiState.getValue()).goToErrorMajorPrize) {
					actions.navigateToErrorMajorPrize.invoke();
					// Cases 1 and 2 hide loading after navigating; case 0 does not.
					viewModel.hideLoading();
				}
				return unit;
			}
			default:
			{
				a0.f_2.H0(obj);
				
				if (((LoginUiState)uiState.getValue()).goToErrorHighBalance) {
					// This navigation takes a boolean, and false is passed.
					actions.navigateToErrorHighBalance.invoke(false);
					viewModel.hideLoading();
				}
				return unit;
			}
		}
	}
}
