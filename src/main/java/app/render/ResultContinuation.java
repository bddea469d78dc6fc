/*
 * Suspended-call frame for Renderer.produceResult that keeps the renderer, request, decoder,
 * output, pipeline result, stream and data across a suspension. On resume it stores the outcome
 * and marks the resume in the top bit of flags before re-entering.
 */
package app.render;

import app.decode.Decoder;

import media.RenderOutput;
import media.SourceStream;

import pipeline.PipelineRequest;
import pipeline.PipelineResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public Object value;
   public int flags;
   public Renderer renderer;
   public PipelineRequest request;
   public Decoder decoder;
   public RenderOutput output;
   public PipelineResult result;
   public SourceStream stream;
   public Object data;
   public int state;
   public final Renderer owner;

   public ResultContinuation(Renderer owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.value = outcome;
      this.flags |= Integer.MIN_VALUE;
      // produceResult is static, so the owning renderer is passed first, followed by six nulls and
      // this frame, which holds the real inputs.
      return Renderer.produceResult(this.owner, null, null, null, null, null, null, this);
   }
}
