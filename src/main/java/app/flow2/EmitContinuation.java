/*
 * Suspension frame for ChannelEmitter.emit. It keeps the emitter, the value it was resumed with
 * and a step counter, and on resumption calls emit again with itself so work continues from the
 * saved step.
 */
package app.flow2;

import app.flow.ChannelEmitter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final ChannelEmitter emitter;
    public Object result;
    public int state;

    public EmitContinuation(ChannelEmitter channelEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = channelEmitter;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed, while the lower bits still hold the step
        // reached.
        this.state |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
