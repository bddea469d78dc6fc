/*
 * Flow collector that turns each emitted ConfigResult into a ResetPasswordJob and runs it through
 * e0_2.J with xm.n_2.a as first argument. The collector's mode picks a pair of job modes, and the
 * result type picks within the pair: ConfigSuccess gets the even mode, RequestFailureResult the
 * odd one. Any other result is dropped and emit returns Unit at once. When the job suspends, emit
 * hands COROUTINE_SUSPENDED up to the flow; otherwise it returns Unit, so the flow continues only
 * after the job has finished.
 */
package newpass;

import es.valrelor.juegosonce.mobile.features.forgottenPass.newPass.NewPassViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;

import sm.e0_2;
import sm.n0_2;

public final class NewPassStateCollector implements FlowCollector {
    /**
     * Chooses the job modes emit uses: 0 gives jobs 0 and 1, 1 gives jobs 2 and 3, and any other
     * value gives jobs 4 and 5.
     */
    public final int mode;
    public final NewPassViewModel viewModel;

    public NewPassStateCollector(NewPassViewModel newPassViewModel, int mode) {
        this.mode = mode;
        this.viewModel = newPassViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int mode = this.mode;
        Object unit = Unit.INSTANCE;
        NewPassViewModel newPassViewModel = this.viewModel;
        switch (mode) {
            case 0: {
                // Unchecked cast, so an emitted value that is not a ConfigResult throws
                // ClassCastException before any job runs.
                ConfigResult res = (ConfigResult) obj;
                Object withContext;
                if (res instanceof ConfigSuccess) {
                    var dispatcherHolder = n0_2.a;
                    withContext = e0_2.J(xm.n_2.a, new ResetPasswordJob(res, null, newPassViewModel, 0), continuation);
                    // Only the suspension marker is returned as it is; any finished result is
                    // replaced by Unit.
                    if (withContext != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return unit;
                    }
                } else if (!(res instanceof RequestFailureResult)) {
                    return unit;
                } else {
                    var dispatcherHolder2 = n0_2.a;
                    withContext = e0_2.J(xm.n_2.a, new ResetPasswordJob(res, null, newPassViewModel, 1), continuation);
                    if (withContext != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return unit;
                    }
                }
                // Reached only when the job suspended, so this is COROUTINE_SUSPENDED.
                return withContext;
            }
            // Same flow as mode 0, but the success job is mode 2, which also tracks an analytics
            // event after storing the new state.
            case 1: {
                ConfigResult res = (ConfigResult) obj;
                Object withContext;
                if (res instanceof ConfigSuccess) {
                    var dispatcherHolder = n0_2.a;
                    withContext = e0_2.J(xm.n_2.a, new ResetPasswordJob(res, null, newPassViewModel, 2), continuation);
                    if (withContext != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return unit;
                    }
                } else if (!(res instanceof RequestFailureResult)) {
                    return unit;
                } else {
                    var dispatcherHolder2 = n0_2.a;
                    withContext = e0_2.J(xm.n_2.a, new ResetPasswordJob(res, null, newPassViewModel, 3), continuation);
                    if (withContext != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return unit;
                    }
                }
                return withContext;
            }
            // Mode 5 of the job for failures and mode 4 for successes; any collector mode other
            // than 0 or 1, negative ones included, lands here.
            default: {
                ConfigResult res = (ConfigResult) obj;
                Object withContext;
                if (res instanceof ConfigSuccess) {
                    var dispatcherHolder = n0_2.a;
                    withContext = e0_2.J(xm.n_2.a, new ResetPasswordJob(res, null, newPassViewModel, 4), continuation);
                    if (withContext != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return unit;
                    }
                } else if (!(res instanceof RequestFailureResult)) {
                    return unit;
                } else {
                    var dispatcherHolder2 = n0_2.a;
                    withContext = e0_2.J(xm.n_2.a, new ResetPasswordJob(res, null, newPassViewModel, 5), continuation);
                    if (withContext != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return unit;
                    }
                }
                return withContext;
            }
        }
    }
}
