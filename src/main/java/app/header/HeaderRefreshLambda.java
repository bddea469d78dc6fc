/*
 * Runs one of three header refresh actions as a coroutine body, picked by the label given at
 * construction. Labels 0 and 1 both call refreshData on the view model. Any other label calls
 * WalletSessionManager.refreshOrLaunch with the view model's session repository and a
 * DispatchLambda. create copies the instance with its label onto a new continuation, and invoke
 * runs that copy at once with Unit.
 */
package app.header;

import kotlin.ResultKt;
import app.contacts.DispatchLambda;
import app.coroutines2.Continuation2;
import app.session.WalletSessionManager;
import es.valrelor.juegosonce.mobile.features.header.HeaderViewModel;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class HeaderRefreshLambda extends SuspendLambda implements Function2 {
    /**
     * Only 0 and 1 are matched in each switch; any other value takes the default branch.
     */
    public final int label;
    public final HeaderViewModel viewModel;

    public HeaderRefreshLambda(HeaderViewModel viewModel, Continuation2 continuation, int flag) {
        super(2, continuation);
        this.label = flag;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation2 create(Object data, Continuation2 continuation) {
        // The data argument is dropped. The default branch passes 2 whatever the original label
        // was, for example 7 becomes 2, and 2 still lands in the default branch.
        switch (this.label) {
            case 0:
                return new HeaderRefreshLambda(viewModel, continuation, 0);
            case 1:
                return new HeaderRefreshLambda(viewModel, continuation, 1);
            default:
                return new HeaderRefreshLambda(viewModel, continuation, 2);
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The three cases are the same: the fresh copy runs with Unit as its resume value, and
        // Unit is returned whatever invokeSuspend gives back.
        switch (this.label) {
            case 0:
                HeaderRefreshLambda lambda = (HeaderRefreshLambda) create((CoroutineScope) scope, (Continuation2) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            case 1:
                HeaderRefreshLambda lambda2 = (HeaderRefreshLambda) create((CoroutineScope) scope, (Continuation2) continuation);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
            default:
                HeaderRefreshLambda lambda3 = (HeaderRefreshLambda) create((CoroutineScope) scope, (Continuation2) continuation);
                Unit unit3 = Unit.INSTANCE;
                lambda3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown here, so no refresh starts.
                ResultKt.throwOnFailure(result);
                this.viewModel.refreshData();
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.viewModel.refreshData();
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Reads the view model's sessionRepository field directly; no refreshData call
                // happens on this path.
                WalletSessionManager.refreshOrLaunch(viewModel.sessionRepository, new DispatchLambda(viewModel, 15), 2);
                return unit;
        }
    }
}
