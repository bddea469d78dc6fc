/*
 * Holds ImageFetcher.execute's suspended state: the request, the source fetcher and a first
 * argument are saved across suspensions. invokeSuspend records the result and re-enters execute
 * with this object.
 */
package app.decode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import r7.FetchRequest;

public final class ExecuteContinuation extends ContinuationImpl {
   public Object firstArg;
   public int label;
   public Object result;

   public FetchRequest request;
   public ImageFetcher source;
   public final ImageFetcher owner;

   public ExecuteContinuation(
      ImageFetcher owner,
      ContinuationImpl completion
   ) {
     super(completion);
     this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
