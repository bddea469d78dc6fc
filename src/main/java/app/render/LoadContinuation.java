/*
 * Suspended-call frame for Renderer.load that keeps the renderer, loader and result across a
 * suspension. When resumed, it re-enters load with this frame.
 */
package app.render;

import app.callbacks.ResourceStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public Renderer renderer;
   public ResourceStore loader;
   public Object result;
   public int state;
   public final Renderer owner;

   public LoadContinuation(Renderer owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // Setting the top bit of state flags this call as a resume, and the null first argument
      // means load takes its inputs from this frame.
      this.state |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
