/*
 * Suspended-call frame for ChannelEmitter.emit. On resume it saves the outcome, sets the top bit
 * of flags to mark the resume and calls emit again with a null value and this frame.
 */
package app.scanner;

import app.flow.ChannelEmitter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object value;
   public int flags;
   public final ChannelEmitter emitter;

   public EmitContinuation(ChannelEmitter emitter, Continuation continuation) {
      super(continuation);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.value = outcome;
      this.flags |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
