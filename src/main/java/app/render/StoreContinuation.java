/*
 * Suspended-call frame for ResourceStore.store that keeps the store, renderer and result. On
 * resume it saves the outcome, sets the top bit of state to flag the resume and re-enters store
 * with this frame.
 */
package app.render;

import app.callbacks.ResourceStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
   public ResourceStore store;
   public Renderer renderer;
   public Object result;
   public int state;
   public final ResourceStore owner;

   public StoreContinuation(ResourceStore owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.state |= Integer.MIN_VALUE;
      return this.owner.store(null, this);
   }
}
