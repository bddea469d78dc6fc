/*
 * Suspended state for ChainOwner.collect, saving the Collector between resumptions; invokeSuspend
 * records the result, marks label as resuming and calls collect again.
 */
package app.dispatch6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import um.Collector;

public final class ChainedContinuation extends ContinuationImpl {
   public Collector collector;
   public int label;
   public Object result;
   public final ChainOwner owner;

   public ChainedContinuation(ChainOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(this);
   }
}
