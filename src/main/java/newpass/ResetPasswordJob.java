/*
 * Coroutine body that NewPassStateCollector runs to update NewPassViewModel's ui state after a
 * ConfigResult. Odd modes first cast the event to RequestFailureResult and pass its requestFailure
 * to CustomTabsLauncher.launch, then change the state; even modes only change the state, and mode
 * 2 then tracks an analytics event. Every state change is a compareAndSet retry loop on the view
 * model's MutableStateFlow, so a concurrent writer's change is never overwritten by a stale value.
 * create copies the job with a new continuation, and invoke runs that copy.
 */
package newpass;

import analytics.AnalyticsTracker;

import es.valrelor.juegosonce.mobile.features.forgottenPass.newPass.NewPassViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.navigation.CustomTabsLauncher;

import app.balance.ConfigResult;
import app.balance.RequestFailureResult;

public final class ResetPasswordJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // even modes handle a success result, odd modes a failure; each pair belongs to one collector mode
    public final int mode;
    /**
     * Read only in odd modes; even modes carry it into copies but never look at it.
     */
    public final ConfigResult event;
    public final NewPassViewModel viewModel;

    public ResetPasswordJob(ConfigResult event, Continuation var2, NewPassViewModel var3, int mode) {
        // Arity two matches the scope and continuation that invoke receives.
        super(2, var2);
        this.mode = mode;
        this.event = event;
        this.viewModel = var3;
    }

    @Override
    public final Continuation create(Object var1, Continuation var2) {
        // A copy keeps event, view model and mode and binds the given continuation; a mode above 4
        // or below 0 becomes 5 in the copy.
        switch (this.mode) {
            case 0:
                return new ResetPasswordJob(this.event, var2, this.viewModel, 0);
            case 1:
                return new ResetPasswordJob(this.event, var2, this.viewModel, 1);
            case 2:
                return new ResetPasswordJob(this.event, var2, this.viewModel, 2);
            case 3:
                return new ResetPasswordJob(this.event, var2, this.viewModel, 3);
            case 4:
                return new ResetPasswordJob(this.event, var2, this.viewModel, 4);
            default:
                return new ResetPasswordJob(this.event, var2, this.viewModel, 5);
        }
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        CoroutineScope scope = (CoroutineScope) var1;
        Continuation continuation = (Continuation) var2;
        // Runs a fresh copy rather than this instance, executes its body once with Unit as input
        // and returns Unit whatever the body returns.
        ResetPasswordJob job = (ResetPasswordJob) this.create(scope, continuation);
        Unit kt = Unit.INSTANCE;
        job.invokeSuspend(kt);
        return kt;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        int mode = this.mode;
        Unit kt = Unit.INSTANCE;
        NewPassViewModel newPassViewModel2 = this.viewModel;
        ConfigResult result = this.event;
        switch (mode) {
            case 0: {
                CoroutineSingletons var = CoroutineSingletons.COROUTINE_SUSPENDED;
                a0.f_2.H0(var1);
                MutableStateFlow newPassViewModel = newPassViewModel2.getUiState();
                Object var3;
                // retry until the state update is applied
                while (!newPassViewModel.compareAndSet(var3 = newPassViewModel.getValue(),
                        NewPassUiState.copy$default((NewPassUiState) var3, false, false, false, false, false, false, false, false,
                        null, null, null, null, false, null, 131070))) {
                }
                return kt;
            }
            case 1: {
                // Failure branch: the launch comes before the state update, so it runs even if the
                // retry loop spins. The loading ends with the fail flag set, which tells the
                // provisional screen that the password was not changed.
                CoroutineSingletons var = CoroutineSingletons.COROUTINE_SUSPENDED;
                a0.f_2.H0(var1);
                // The cast holds because the collector creates odd-mode jobs only for
                // RequestFailureResult values; any other event would throw ClassCastException
                // here.
                RequestFailureResult requestFailureResult = (RequestFailureResult) result;
                CustomTabsLauncher.launch(requestFailureResult.requestFailure);
                MutableStateFlow uiState = newPassViewModel2.getUiState();
                Object var4;
                while (!uiState.compareAndSet(var4 = uiState.getValue(),
                        NewPassUiState.copy$default((NewPassUiState) var4, false, false, false, false, false, false, false, false,
                        null, null, null, null, true, null, 90110))) {
                }
                return kt;
            }
            // Success for collector mode 1: the analytics event is tracked after the loop, so only
            // once the new state is stored.
            case 2: {
                CoroutineSingletons var = CoroutineSingletons.COROUTINE_SUSPENDED;
                a0.f_2.H0(var1);
                MutableStateFlow uiState = newPassViewModel2.getUiState();
                Object var3;
                // The value read is used only as the compareAndSet expectation; a new
                // NewPassUiState replaces it, so nothing from the previous state is carried over,
                // and the loop repeats if another writer changed the state in between.
                do {
                    var3 = uiState.getValue();
                } while (!uiState.compareAndSet(var3, new NewPassUiState(true, 126974)));
                ((AnalyticsTracker) newPassViewModel2.getAnalytics()).trackEvent("contrasena_restablecida");
                return kt;
            }
            // Failure for collector mode 1: launches first as in case 1, but stores a newly built
            // NewPassUiState(false, 122878) instead of a copy of the current state.
            case 3: {
                CoroutineSingletons var = CoroutineSingletons.COROUTINE_SUSPENDED;
                a0.f_2.H0(var1);
                RequestFailureResult requestFailureResult = (RequestFailureResult) result;
                CustomTabsLauncher.launch(requestFailureResult.requestFailure);
                MutableStateFlow uiState = newPassViewModel2.getUiState();
                Object var4;
                do {
                    var4 = uiState.getValue();
                } while (!uiState.compareAndSet(var4, new NewPassUiState(false, 122878)));
                return kt;
            }
            // Same state change as case 2, without the analytics call.
            case 4: {
                CoroutineSingletons var = CoroutineSingletons.COROUTINE_SUSPENDED;
                a0.f_2.H0(var1);
                MutableStateFlow uiState = newPassViewModel2.getUiState();
                Object var3;
                do {
                    var3 = uiState.getValue();
                } while (!uiState.compareAndSet(var3, new NewPassUiState(true, 126974)));
                return kt;
            }
            // Handles mode 5 and any other mode that reaches here; like the other failure cases it
            // casts the event and launches before replacing the state.
            default: {
                CoroutineSingletons var = CoroutineSingletons.COROUTINE_SUSPENDED;
                a0.f_2.H0(var1);
                RequestFailureResult requestFailureResult = (RequestFailureResult) result;
                CustomTabsLauncher.launch(requestFailureResult.requestFailure);
                MutableStateFlow uiState = newPassViewModel2.getUiState();
                Object var4;
                do {
                    var4 = uiState.getValue();
                } while (!uiState.compareAndSet(var4, new NewPassUiState(false, 122878)));
                return kt;
            }
        }
    }
}
