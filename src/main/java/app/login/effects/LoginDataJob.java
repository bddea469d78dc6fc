/*
 * A two-argument coroutine body whose action depends on stateIndex. Index 0 casts params to
 * ConfigSuccess and passes its data, as a TermsState, to viewModel.onEvent. Every other index
 * casts params to RequestFailureResult, turns its requestFailure into UiText and runs a
 * SwitchLambda tagged 11 on that message. invoke builds a fresh job through create with the same
 * stateIndex and then runs invokeSuspend with Unit. The constructor's index must match the runtime
 * type of params, or the cast fails with ClassCastException.
 */
package app.login.effects;

import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel;

import app.dispatch4.SwitchLambda;

import kotlinx.coroutines.CoroutineScope;

public final class LoginDataJob extends mj.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final app.balance.ConfigResult params;
    public final LoginViewModel viewModel;
	public final int stateIndex;

	public LoginDataJob(app.balance.ConfigResult params, kotlin.coroutines.Continuation continuation2, LoginViewModel viewModel, int stateIndex) {
		// Arity 2 matches the two-argument invoke from Function2.
		super(2, continuation2);
		this.stateIndex = stateIndex;
		this.params = params;
		this.viewModel = viewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation2) {
		// Indexes 0 and 1 are kept and any other value becomes 2; for example, 5 yields a job with
		// index 2, which acts like 1 in invokeSuspend.
		switch (stateIndex) {
		    case 0:
			{
		    	return new LoginDataJob(params, continuation2, viewModel, 0);
			}
		    case 1:
			{
		    	return new LoginDataJob(params, continuation2, viewModel, 1);
			}
			default:
			{
		    	return new LoginDataJob(params, continuation2, viewModel, 2);
			}
		}
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		int val$stateIndex = stateIndex;
		CoroutineScope scope = (CoroutineScope)p1;
		kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)p2;
		switch (val$stateIndex) {
		    case 0:
			{
		    	// Each case here ignores what invokeSuspend returns and always returns Unit.
		    	LoginDataJob job = (LoginDataJob)create(scope, continuation);
		    	kotlin.Unit unit = gj.Unit.INSTANCE;
		    	job.invokeSuspend(unit);
		    	return unit;
			}
		    case 1:
			{
		    	LoginDataJob job = (LoginDataJob)create(scope, continuation);
		    	kotlin.Unit unit = gj.Unit.INSTANCE;
		    	job.invokeSuspend(unit);
		    	return unit;
			}
			default:
			{
		    	LoginDataJob job = (LoginDataJob)create(scope, continuation);
		    	kotlin.Unit unit = gj.Unit.INSTANCE;
		    	job.invokeSuspend(unit);
		    	return unit;
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Object result = lj.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.Unit unit = gj.Unit.INSTANCE;
		Object obj2;
		int val$stateIndex = stateIndex;
		switch (val$stateIndex) {
		    case 0:
			{
		        a0.f_2.H0(obj);
		        
		        // Valid only when params is a ConfigSuccess; a failure result passed with index 0
		        // throws here.
		        obj2 = ((app.balance.ConfigSuccess)params).data;
		        
		        viewModel.onEvent((app.notice.TermsState)obj2, null, false);
				return unit;
			}
		    case 1:
			{
		        a0.f_2.H0(obj);
		        
	    		// Case 1 and the default case do the same work; both need params to be a
	    		// RequestFailureResult.
	    		app.support.CommonUtils requestFailure = ((app.balance.RequestFailureResult)params).requestFailure;
				app.text.UiText message = app.navigation.CustomTabsLauncher.toUiText(requestFailure);
				
				LoginViewModel innerViewModel = viewModel;
				new SwitchLambda(11, requestFailure, innerViewModel).invoke(message);
				return unit;
			}
			default:
			{
		        a0.f_2.H0(obj);
		        
	    		app.support.CommonUtils requestFailure = ((app.balance.RequestFailureResult)params).requestFailure;
				app.text.UiText message = app.navigation.CustomTabsLauncher.toUiText(requestFailure);
				
				LoginViewModel innerViewModel = viewModel;
				new SwitchLambda(11, requestFailure, innerViewModel).invoke(message);
				return unit;
			}
		}
	}
}
