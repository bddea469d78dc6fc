/*
 * Turns a stream of ConfigResult values into boolean success results. A ConfigSuccess carries a
 * number that becomes a threshold. The collector then collects a session fetch flow from the
 * SessionDataSource held in source.G. Each value from that flow goes through a ThresholdCollector
 * built from that threshold and this.scale, which emits to the same downstream. A
 * RequestFailureResult is passed on unchanged, and any other ConfigResult is dropped. Whenever a
 * nested call returns COROUTINE_SUSPENDED, emit returns that marker straight away so the coroutine
 * machinery can resume it later.
 */
package app.flow4;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;

import app.flow.FlowOperator;

import app.session2.SessionDataSource;
import app.session2.SessionFetchEmitter;

import app.threading.g_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import z.d_2;

public final class ScaledFlowCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final float scale;
    /**
     * Only its G field is read, and it is cast to SessionDataSource, so any other type there
     * throws ClassCastException.
     */
    public final d_2 source;

    public ScaledFlowCollector(d_2 source, FlowCollector downstream, float scale) {
        this.source = source;
        this.downstream = downstream;
        this.scale = scale;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ConfigResult configResult = (ConfigResult) value;
        boolean isSuccess = configResult instanceof ConfigSuccess;
        FlowCollector downstream = this.downstream;
        if (isSuccess) {
            // The success payload must be a Number, or this cast throws.
            float threshold = ((Number) ((ConfigSuccess) configResult).data).floatValue();
            SessionDataSource sessionDataSource = (SessionDataSource) this.source.G;
            // Throws NullPointerException here if source.G is null, before any flow is built.
            sessionDataSource.getClass();
            SessionFetchEmitter sessionFetchEmitter = new SessionFetchEmitter(sessionDataSource, null, 3);
            // Suspends until the whole session flow has been collected. The scale becomes the
            // ThresholdCollector's tolerance: with threshold 10 and scale 0.5, a session value of
            // 10.4 emits false and 10.5 emits true.
            Object result = g_2.v(new FlowOperator(sessionFetchEmitter), sessionDataSource.connectivityErrorHandler).collect(new ThresholdCollector(threshold, this.scale, downstream), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (configResult instanceof RequestFailureResult) {
            Object result = downstream.emit(configResult, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.a;
    }
}
