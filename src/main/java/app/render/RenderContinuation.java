/*
 * Suspended-call frame for Renderer.render that saves the renderer, request, output, pipeline
 * result, stream and data while render is suspended. On resume it records the outcome, marks the
 * resume in the top bit of flags and calls render again with null arguments and this frame.
 */
package app.render;

import media.RenderOutput;
import media.SourceStream;

import pipeline.PipelineRequest;
import pipeline.PipelineResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenderContinuation extends ContinuationImpl {
   public Object value;
   public int flags;
   public Renderer renderer;
   public PipelineRequest request;
   public RenderOutput output;
   public PipelineResult result;
   public SourceStream stream;
   public Object data;
   /**
    * state is kept apart from flags, and only flags receives the resume bit.
    */
   public int state;
   public final Renderer owner;

   public RenderContinuation(Renderer owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.value = outcome;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.render(null, null, null, null, null, this);
   }
}
