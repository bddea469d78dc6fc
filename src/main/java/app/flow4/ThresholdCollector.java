/*
 * Maps each numeric ConfigSuccess to a ConfigSuccess holding a boolean. The boolean says whether
 * the number reached threshold plus tolerance. A RequestFailureResult is forwarded unchanged,
 * other ConfigResult types are ignored, and a suspended downstream emit is returned as
 * COROUTINE_SUSPENDED.
 */
package app.flow4;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ThresholdCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final float threshold;
    /**
     * Added to threshold before the comparison, so a negative value lowers the bar.
     */
    public final float tolerance;

    public ThresholdCollector(float threshold, float tolerance, FlowCollector downstream) {
        this.threshold = threshold;
        this.tolerance = tolerance;
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ConfigResult configResult = (ConfigResult) value;
        boolean isSuccess = configResult instanceof ConfigSuccess;
        FlowCollector downstream = this.downstream;
        if (isSuccess) {
            // The comparison is inclusive: with threshold 5 and tolerance 1, a value of 6.0 gives
            // true and 5.9 gives false.
            boolean reached = ((Number) ((ConfigSuccess) configResult).data).floatValue() >= this.threshold + this.tolerance;
            Object result = downstream.emit(new ConfigSuccess(reached), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (configResult instanceof RequestFailureResult) {
            // The failure object itself is emitted, so downstream sees the same instance.
            Object result = downstream.emit(configResult, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
