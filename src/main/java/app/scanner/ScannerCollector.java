/*
 * Receives values from two flows for the scanner view model and turns them into state changes.
 * Kind 0 gets Boolean login flags and writes them straight into the state. Other kinds get config
 * results: successes and request failures go to a ScanEventHandler run on the IO dispatcher
 * through withContext, and any other result is ignored. emit returns Unit when done, or the
 * suspension marker when withContext suspends.
 */
package app.scanner;

import es.valrelor.juegosonce.mobile.features.scanner.ui.ScannerViewModel;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineBuildersKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

/**
 * One collector class for two flows, chosen by kind: 0 takes login flags, anything else takes
 * config results.
 */
public final class ScannerCollector implements FlowCollector {
    public final int kind;
    public final ScannerViewModel viewModel;

    public ScannerCollector(ScannerViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        ScannerViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    // This unboxing cast throws on a null or non-Boolean value.
                    boolean isLoggedIn = (Boolean) value;
                    // This path uses a single getValue then setValue, not the compareAndSet loop
                    // that ScanEventHandler uses.
                    MutableStateFlow stateFlow = viewModel.state;
                    // Mask 23 keeps every field except the login flag, which takes the emitted
                    // value.
                    stateFlow.setValue(LoadingState.copy((LoadingState) stateFlow.getValue(), false, null, isLoggedIn, false, 23));
                    return unit;
                }
            default:
                {
                    ConfigResult configResult = (ConfigResult) value;
                    Object outcome;
                    // ConfigSuccess goes to handler kind 0 and RequestFailureResult to kind 1. The
                    // handler's own continuation is null because withContext calls invoke, which
                    // makes a copy bound to a real continuation through create.
                    if (configResult instanceof ConfigSuccess) {
                        outcome = CoroutineBuildersKt.withContext(Dispatchers.getIO(), new ScanEventHandler(configResult, null, viewModel, 0), continuation);
                        // If withContext finished without suspending, its result is discarded and
                        // Unit is returned; only COROUTINE_SUSPENDED falls through.
                        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return unit;
                        }
                    } else {
                        // A ConfigResult that is neither a success nor a request failure is
                        // ignored.
                        if (!(configResult instanceof RequestFailureResult)) {
                            return unit;
                        }
                        outcome = CoroutineBuildersKt.withContext(Dispatchers.getIO(), new ScanEventHandler(configResult, null, viewModel, 1), continuation);
                        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return unit;
                        }
                    }
                    // At this point outcome is always COROUTINE_SUSPENDED, and it must reach the
                    // caller so the collection waits for the resume.
                    unit = outcome;
                    return unit;
                }
        }
    }
}
