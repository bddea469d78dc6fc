/*
 * A coroutine body for the failure case of the recharge config request: create binds a fresh copy
 * to a completion, invoke starts it, and invokeSuspend does the work in one step.
 */
package app.recharge.common;

import app.balance.ConfigResult;
import app.balance.RequestFailureResult;
import app.navigation.CustomTabsLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The recharge screen's failure handler run on the main dispatcher; kind 1 (the only one built, by
 * RechargeStateCollector for the balance config request) turns the request failure into its text,
 * as RechargeBalanceUpdate's variant 1 does, with no view model to flag it on.
 */
public final class RechargeFailureUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ConfigResult result;

    public RechargeFailureUpdate(ConfigResult configResult, Continuation continuation2, int i) {
        // Arity 2: the lambda takes the scope and the completion.
        super(2, continuation2);
        this.kind = i;
        this.result = configResult;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // Each start gets its own instance carrying the same captured result and kind, which a
        // suspend lambda needs for a new run.
        return new RechargeFailureUpdate(this.result, continuation2, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Nothing here suspends, so the body runs to the end and the result is Unit.
        ((RechargeFailureUpdate) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a0.f_2.H0(result);
        // The cast requires the captured result to be a RequestFailureResult; any other
        // ConfigResult throws ClassCastException here.
        CustomTabsLauncher.toUiText(((RequestFailureResult) this.result).requestFailure);
        return Unit.INSTANCE;
    }
}
