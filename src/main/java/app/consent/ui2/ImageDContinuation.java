/*
 * Keeps the state of a suspended UCImageView.d call between resumptions. invokeSuspend stores the
 * resumed value in result, sets label's sign bit, and calls d again with null and this object, so
 * d continues from what this continuation holds.
 */
package app.consent.ui2;

import com.usercentrics.sdk.ui.components.UCImageView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageDContinuation extends ContinuationImpl {
  public String url;
  public UCImageView imageView;
  public final UCImageView view;
  public Object result;
  public int label;

  public ImageDContinuation(UCImageView view, ContinuationImpl completion) {
    super(completion);
    this.view = view;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    final Object il = UCImageView.d(view, null, this);
    return il;
  }
}
