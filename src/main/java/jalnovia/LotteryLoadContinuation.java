/*
 * Coroutine body that applies one outcome of a config request to LotteryViewModel's UI state, with
 * stage choosing the branch. Stage 0 reads a LotteryFeed from a ConfigSuccess, tracks its products
 * and installs a loaded state. Any other stage maps the failure in a RequestFailureResult to
 * UiText and installs a copy of the current state that carries that error. create rebuilds an
 * instance with the same source, view model and branch, and invoke builds one and runs it at once.
 * Neither branch suspends, so each run finishes in a single invokeSuspend call.
 */
package jalnovia;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;
import app.callbacks.RuntimeUtils;
import app.coroutines2.Continuation2;
import app.lottery2.LotteryFeed;
import app.navigation.CustomTabsLauncher;
import app.text.UiText;

import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel;

import kotlin.Unit;

import collections.ListUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class LotteryLoadContinuation extends SuspendLambda implements Function2 {
  public final int stage;
  public final ConfigResult source;
  public final LotteryViewModel viewModel;

  public LotteryLoadContinuation(final ConfigResult source, final Continuation2 continuation, final LotteryViewModel viewModel, int stage) {
    super(2, continuation);
    this.stage = stage;
    this.source = source;
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation2 create(final Object obj, final Continuation2 continuation) {
    // The scope argument is ignored, and any non-zero stage becomes 1, which runs the same failure
    // branch.
    switch (stage) {
      case 0:
        return new LotteryLoadContinuation(source, continuation, viewModel, 0);

      default:
        return new LotteryLoadContinuation(source, continuation, viewModel, 1);
    }
  }

  @Override
  public final Object invoke(final Object obj1, final Object obj2) {
    switch (stage) {
      case 0: {
        final LotteryLoadContinuation instance = (LotteryLoadContinuation) create((CoroutineScope) obj1, (Continuation2) obj2);
        final Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);

        return unit;
      }

      default: {
        final LotteryLoadContinuation instance = (LotteryLoadContinuation) create((CoroutineScope) obj1, (Continuation2) obj2);
        final Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);

        return unit;
      }
    }
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    switch (stage) {
      case 0:
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeUtils.throwOnFailure(obj);

        // When stage is 0, source must be a ConfigSuccess holding a LotteryFeed; otherwise the
        // cast throws ClassCastException.
        final LotteryFeed lotteryFeed = (LotteryFeed) ((ConfigSuccess) source).data;
        viewModel.trackProductList(ListUtils.toList(lotteryFeed.products));

        // gameTimeEJ is read from the state being replaced, so the loaded state keeps it.
        final boolean gameTimeEJ = viewModel.getUiState().gameTimeEJ;
        final JalnoViaState loaded = new JalnoViaState(lotteryFeed, gameTimeEJ, 8150);

        viewModel.setUiState(loaded);

        return Unit.INSTANCE;

      default:
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeUtils.throwOnFailure(obj);

        // For any other stage, source must be a RequestFailureResult or the cast throws.
        final RequestFailureResult requestFailureResult = (RequestFailureResult) source;

        final UiText uIText = CustomTabsLauncher.toUiError(requestFailureResult.requestFailure);
        final JalnoViaState error = JalnoViaState.copy(viewModel.getUiState(), false, uIText, null, null, null, false, false, false, false, false, 8188);

        viewModel.setUiState(error);

        return Unit.INSTANCE;
    }
  }
}
