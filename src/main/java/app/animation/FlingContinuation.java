/*
 * Holds the suspended state of FlingSource.fling, keeping a float, an int, a Result and a source
 * between resumptions. invokeSuspend re-enters fling on the owner, passing this object.
 */
package app.animation;

import c1.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
   public float savedFloat;
   public int label;
   public Object result;
   public Result state;
   public FlingSource source;
   public int savedInt;
   public final FlingSource owner;

   public FlingContinuation(FlingSource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit of label marks a resume, so fling reuses this saved state instead of
      // starting over.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fling(null, 0, 0.0F, this);
   }
}
