/*
 * Keeps the state of a suspended UCImageView.f call. invokeSuspend stores the resumed value, sets
 * label's sign bit, and re-enters f with two nulls and this object, passing the view given at
 * construction as f's first argument.
 */
package app.consent.ui2;

import com.usercentrics.sdk.ui.components.UCImageView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageFContinuation extends ContinuationImpl {
  public UCImageView imageView;
  public final UCImageView view;
  public String url;
  public Object result;
  public int label;

  public ImageFContinuation(final UCImageView view, final ContinuationImpl continuation) {
    super(continuation);
    this.view = view;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return UCImageView.f(this.view, null, null, this);
  }
}
