/*
 * A coroutine body that hands the url string to Sharp.loadString and draws the parsed result into
 * imageView. It then completes with Unit without ever suspending. invoke builds a fresh instance
 * through create and runs it at once.
 */
package app.consent.ui2;

import com.pixplicity.sharp.Sharp;
import com.usercentrics.sdk.ui.components.UCImageView;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class SuspendLoadImage extends SuspendLambda implements Function2 {
  public final String url;
  public final UCImageView imageView;

  public SuspendLoadImage(final String url, final UCImageView imageView, Continuation continuation) {
    // Arity 2 matches Function2's two arguments, a CoroutineScope and a Continuation.
    super(2, continuation);
    this.url = url;
    this.imageView = imageView;
  }

  @Override
  public final Continuation create(final Object value, final Continuation continuation) {
    // The value argument is ignored; the copy keeps url and imageView and binds the new
    // continuation.
    return new SuspendLoadImage(url, imageView, continuation);
  }

  @Override
  public final Object invoke(final Object firstExprLinearLenBlock, final Object p2) {
    // The first argument must be a CoroutineScope, or the cast throws ClassCastException before
    // anything loads.
    final SuspendLoadImage lambda = (SuspendLoadImage) create((CoroutineScope) firstExprLinearLenBlock, (Continuation) p2);
    final Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    final CoroutineSingletons ucimageview = CoroutineSingletons.COROUTINE_SUSPENDED;
    a0.f_2.H0(result);
    // Runs on whichever thread resumed the coroutine, inside invokeSuspend itself.
    Sharp.loadString(url).into(imageView);
    return Unit.INSTANCE;
  }
}
