/*
 * Continuation for LotteryViewModel.refresh. Each resume records the result, flags label and
 * re-enters refresh with itself.
 */
package jalnovia;

import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImplForRefresh extends ContinuationImpl {
  public Object result;
  /**
   * For state machine
   */
  public int label;

  public final LotteryViewModel model;
  public LotteryViewModel viewModel;

  public ContinuationImplForRefresh(final LotteryViewModel model, final ContinuationImpl completion) {
    super(completion);

    this.model = model;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // ORing with Integer.MIN_VALUE sets the sign bit and keeps the low bits of the state index.
    label |= Integer.MIN_VALUE;

    return model.refresh(this);
  }
}
