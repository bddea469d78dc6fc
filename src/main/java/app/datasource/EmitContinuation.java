/*
 * Holds the state of one suspended ChannelEmitter.emit call: the value it was resumed with and a
 * label word. When the coroutine is resumed, invokeSuspend hands this object back to the emitter.
 */
package app.datasource;

import app.flow.ChannelEmitter;

import kotlin.coroutines.Continuation;

import mj.c_2;

public final class EmitContinuation extends c_2 {
    public final ChannelEmitter emitter;
    public Object result;
    public int label;

    public EmitContinuation(ChannelEmitter emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before emit is re-entered, because emit receives only this object and must read
        // the resumed value from it.
        this.result = result;
        // Sets the sign bit to mark this continuation as resumed.
        this.label |= 0x80000000;
        // The value argument is null on resumption, and emit gets this continuation as its state.
        return this.emitter.emit(null, this);
    }
}
