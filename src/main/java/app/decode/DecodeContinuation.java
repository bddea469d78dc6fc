/*
 * Suspended state for ImageFetcher.decode. Each resume stores the result, sets label's sign bit to
 * mark the resume, and calls decode again with this object.
 */
package app.decode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ImageFetcher owner;

   public DecodeContinuation(ImageFetcher owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.decode(null, this);
   }
}
