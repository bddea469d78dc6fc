/*
 * Carries the suspended state of DialogRenderer.render, keeping a FlowScope and the resume result
 * between steps. invokeSuspend re-enters render with a null first argument and this object.
 */
package app.coroutines4;

import k3.FlowScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import p5.DialogRenderer;

public final class SuspendStateMachine extends ContinuationImpl {
   public int label;
   public Object result;
   public FlowScope state;

   public SuspendStateMachine(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return DialogRenderer.render(null, this);
   }
}
