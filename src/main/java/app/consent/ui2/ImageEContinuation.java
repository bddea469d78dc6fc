/*
 * Keeps the state of a suspended UCImageView.e call, with one more saved view field than the d
 * continuation. invokeSuspend stores the resumed value, sets label's sign bit, and re-enters e
 * with two nulls and this object, returning whatever e returns.
 */
package app.consent.ui2;

import com.usercentrics.sdk.ui.components.UCImageView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageEContinuation extends ContinuationImpl {
  public UCImageView placeholderView;
  public String url;
  public UCImageView imageView;
  public final UCImageView view;
  public Object result;
  public int label;

  public ImageEContinuation(UCImageView view, ContinuationImpl continuation2) {
    super(continuation2);
    this.view = view;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return UCImageView.e(this.view, null, null, this);
  }
}
