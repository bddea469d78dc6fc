/*
 * Checks one field of HomeUiState, chosen by variant, and acts on the NavController when that
 * field calls for an error screen. Variant 0 launches a custom tab when the session has expired.
 * Variants 1 to 3 navigate to the connectivity, unknown and web error routes when their flags are
 * false. Any other variant logs a non-null API error and navigates to the API error route. invoke
 * builds a copy through create and runs its body once with Unit; the body never suspends, so the
 * action happens before invoke returns.
 */
package app.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.balance.ApiError;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.DebugLogger;
import androidx.navigation.NavController;
import kotlin.Unit;

/**
 * Reacts to the UI state by launching or navigating to the matching error screen.
 */
public final class ErrorEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeUiState state;
    public final NavController navigator;
    /**
     * Selects the check invokeSuspend runs: 0 to 3 pick the session, connectivity, service-timeout
     * and web-timeout checks, and any other value, including 4, picks the API error check.
     */
    public final int variant;

    public ErrorEventContinuation(final @NonNull HomeUiState state, final @NonNull NavController navigator, final @Nullable Continuation $completion, int variant) {
        // Arity 2 matches Function2: the lambda takes a scope argument plus a continuation.
        super(2, $completion);
        this.variant = variant;
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public @NonNull Continuation create(final @Nullable Object value, final @NonNull Continuation $completion) {
        // Builds a fresh instance bound to the same state and navigator; variants 0 to 3 are kept,
        // and every other value becomes 4, which invokeSuspend treats like any non-0 to 3 value.
        switch (variant) {
            case 0: {
                return new ErrorEventContinuation(state, navigator, $completion, 0);
            }
        }
        switch (variant) {
            case 1: {
                return new ErrorEventContinuation(state, navigator, $completion, 1);
            }
        }
        switch (variant) {
            case 2: {
                return new ErrorEventContinuation(state, navigator, $completion, 2);
            }
        }
        switch (variant) {
            case 3: {
                return new ErrorEventContinuation(state, navigator, $completion, 3);
            }
        }
        return new ErrorEventContinuation(state, navigator, $completion, 4);
    }

    @Override
    public @Nullable Object invoke(final @NonNull Object coScope, final @Nullable Object $completion) {
        // All branches behave the same: create a bound copy, run its body directly with Unit as
        // the resumed value, and return Unit.
        switch (variant) {
            case 0: {
                ErrorEventContinuation connectivity = (ErrorEventContinuation) create(coScope, (Continuation) $completion);
                Unit status = Unit.INSTANCE;
                connectivity.invokeSuspend(status);
                return status;
            }
        }
        switch (variant) {
            case 1: {
                ErrorEventContinuation connectivity = (ErrorEventContinuation) create(coScope, (Continuation) $completion);
                Unit status = Unit.INSTANCE;
                connectivity.invokeSuspend(status);
                return status;
            }
        }
        switch (variant) {
            case 2: {
                ErrorEventContinuation connectivity = (ErrorEventContinuation) create(coScope, (Continuation) $completion);
                Unit status = Unit.INSTANCE;
                connectivity.invokeSuspend(status);
                return status;
            }
        }
        switch (variant) {
            case 3: {
                ErrorEventContinuation connectivity = (ErrorEventContinuation) create(coScope, (Continuation) $completion);
                Unit status = Unit.INSTANCE;
                connectivity.invokeSuspend(status);
                return status;
            }
        }
        ErrorEventContinuation connectivity = (ErrorEventContinuation) create(coScope, (Continuation) $completion);
        Unit status = Unit.INSTANCE;
        connectivity.invokeSuspend(status);
        return status;
    }

    @Override
    public @Nullable Object invokeSuspend(@NonNull Object $result) {
        switch (variant) {
            case 0: {
                final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failure result; the Unit passed by invoke
                // goes straight through.
                ResultKt.throwOnFailure($result);
                // Only session expiry triggers this variant, and the navigator is handed to the
                // custom tab launcher instead of being navigated.
                if (state.getSessionExpired()) {
                    CustomTabsLauncher.launch(navigator);
                }
                return Unit.INSTANCE;
            }
        }
        switch (variant) {
            case 1: {
                final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // A true connectivity flag means nothing happens; only false opens the
                // connectivity error route.
                if (!state.getConnectivityState()) {
                    navigator.navigate("errorconnectivity", null, null);
                }
                return Unit.INSTANCE;
            }
        }
        switch (variant) {
            case 2: {
                final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // The unknown-error route is taken when getTimeOutService returns false; true
                // leaves navigation untouched.
                if (!state.getTimeOutService()) {
                    navigator.navigate("errorunknown", null, null);
                }
                return Unit.INSTANCE;
            }
        }
        switch (variant) {
            case 3: {
                final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Same rule as the service check: the web error route opens only when
                // getTimeOutWeb returns false.
                if (!state.getTimeOutWeb()) {
                    navigator.navigate("errorweb", null, null);
                }
                return Unit.INSTANCE;
            }
        }
        final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // A null error means nothing is logged and no navigation happens.
        ApiError error = state.getErrorApi();
        if (error != null) {
            // For example, code 500 with message "x" logs "code:500 message:x".
            DebugLogger.instance.log("code:" + error.getCode() + " message:" + error.getMessage());
            String text = "errorapi/".concat(" ");
            // Unlike the other variants, which pass null options, this one uses the shared default
            // pop-up-to options from PopUpToLambda.
            navigator.navigate(text, PopUpToLambda.popUpToDefault);
        }
        return Unit.INSTANCE;
    }
}
