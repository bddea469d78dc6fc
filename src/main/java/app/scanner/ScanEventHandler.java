/*
 * Suspendable task that ScannerCollector runs on the IO dispatcher to apply one config result to
 * the scanner view model. Kind 0 treats the result as a success: it logs a screen_view analytics
 * event named from the scan result and stores that result in the state. Any other kind treats it
 * as a request failure: it reports the failure and updates the state with no scan result. Both
 * paths change the shared MutableStateFlow through a compareAndSet retry loop, since
 * ScannerCollector also writes that state.
 */
package app.scanner;

import es.valrelor.juegosonce.mobile.features.scanner.ui.ScannerViewModel;

import analytics.AnalyticsTracker;

import app.balance.AnalyticsProvider;
import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;

import kotlin.ResultKt;

import app.lottery.ui3.JalnoViaUtils;

import app.scan.ScanResult;

import collections.FlowUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import errors.ErrorReporter;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import params.AnalyticsParams;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScanEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * kind selects the branch in create, invoke and invokeSuspend. create maps 0 to 0 and any
     * other value to 1, so a copy of kind 7 becomes kind 1.
     */
    public final int kind;
    public final ConfigResult result;
    public final ScannerViewModel viewModel;

    public ScanEventHandler(ConfigResult result, Continuation continuation,
                     ScannerViewModel viewModel, final int kind) {
        // Arity 2 matches invoke's two arguments: a coroutine scope and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    ScannerViewModel viewModel = this.viewModel;
                    return new ScanEventHandler(this.result, continuation, viewModel, 0);
                }
            default:
                {
                    ScannerViewModel viewModel = this.viewModel;
                    return new ScanEventHandler(this.result, continuation, viewModel, 1);
                }
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation cont = (Continuation) continuation;
        switch (kind) {
            case 0:
                {
                    ScanEventHandler handler = (ScanEventHandler) create(scope, cont);
                    Unit unit = Unit.INSTANCE;
                    handler.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ScanEventHandler handler = (ScanEventHandler) create(scope, cont);
                    Unit unit = Unit.INSTANCE;
                    handler.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ScannerViewModel viewModel = this.viewModel;
        ConfigResult result = this.result;
        switch (kind) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows the exception if the handler was resumed with a failed Result,
                    // before any side effect happens.
                    ResultKt.throwOnFailure(input);
                    Pair[] pairs = new Pair[1];
                    // Only valid for a ConfigSuccess holding a ScanResult; other types throw
                    // ClassCastException. ScannerCollector builds kind 0 only for ConfigSuccess.
                    ScanResult scanResult = (ScanResult) ((ConfigSuccess) result).value;
                    AnalyticsProvider analytics = viewModel.analytics;
                    // The event's screen parameter is the status string derived from the scan
                    // result.
                    String status = JalnoViaUtils.scanResultStatus(scanResult);
                    // The view model's analytics provider must also be an AnalyticsTracker, or
                    // this cast throws.
                    AnalyticsTracker tracker = (AnalyticsTracker) analytics;
                    pairs[0] = AnalyticsParams.param(tracker, "screen", status);
                    tracker.logEvent("screen_view", FlowUtils.mapOf(pairs), true);
                    // If another writer changes the state between getValue and compareAndSet, the
                    // swap fails and the copy is rebuilt from the newer value, so that change is
                    // not overwritten. Each copy here carries the scan result and mask 26.
                    MutableStateFlow state = viewModel.state;
                    Object oldValue;
                    // retry until the state swap succeeds
                    while (!state.compareAndSet(oldValue = state.getValue(), LoadingState.copy((LoadingState) oldValue, false, scanResult, false, false, 26))) {}
                    return unit;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    // Kind 1 assumes a RequestFailureResult, which is the only type
                    // ScannerCollector sends to this branch; other types would throw
                    // ClassCastException.
                    RequestFailureResult failure = (RequestFailureResult) result;
                    // The wrapped requestFailure is reported before the state update below.
                    ErrorReporter.report(failure.requestFailure);
                    MutableStateFlow state = viewModel.state;
                    Object oldValue;
                    // This is the same retry loop as the success path, but the copy gets a null
                    // scan result, true as its last flag argument and mask 14.
                    while (!state.compareAndSet(oldValue = state.getValue(), LoadingState.copy((LoadingState) oldValue, false, null, false, true, 14))) {}
                    return unit;
                }
        }
    }
}
