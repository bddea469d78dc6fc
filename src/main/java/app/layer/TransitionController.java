/*
 * Animates visibility changes for a TransitionContainer and a scene view held as a Lazy value.
 * applyTransition slides the container along the bottom edge and fades the scene view in the mode
 * taken from the spec, both over 300 ms. Both views end with the spec's visibility. The scene and
 * overlay views come from BannerLayoutProvider factories keyed 0 and 1.
 */
package app.layer;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.transition.CallbackTransitionListener;
import androidx.transition.Fade;
import androidx.transition.SidePropagation;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import anim.TransitionSpec;

import app.compose.StdlibHelpers;
import app.dispatch.ReferenceInvoke;
import app.theme2.ThemeData;

import kotlin.Lazy;

public final class TransitionController {
  public static final LotteryDefaultParams Companion = new LotteryDefaultParams();

  public final Context context;

  public final ThemeData host;

  public final TransitionContainer container;

  public final boolean animated;

  public final Lazy sceneView;
  public final Lazy overlayView;

  public TransitionController(final Context c, final ThemeData host, final TransitionContainer container, boolean animated) {
    context = c;
    this.host = host;
    this.container = container;
    this.animated = animated;
    sceneView = StdlibHelpers.createLazy(new BannerLayoutProvider(this, 0));
    overlayView = StdlibHelpers.createLazy(new BannerLayoutProvider(this, 1));
  }

  public final void applyTransition(final TransitionSpec style, final ReferenceInvoke requestListener) {
    Object transform = Slide.sDecelerate;

    final int visibility = style.visibility;

    Slide manager = new Slide();

    manager.mSlideCalculator = Slide.sCalculateBottom;
    manager.setPropagation(new SidePropagation());
    manager.setDuration(300L);
    manager.addTarget(container);

    // beginDelayedTransition must run before setVisibility so the transition records the current
    // state and animates to the new one; in the other order the change would apply with no
    // animation.
    TransitionManager.beginDelayedTransition(container, manager);

    container.setVisibility(visibility);

    final int mode = style.transitionMode;

    Transition transform2 = new Fade(mode);

    transform2.setDuration(300L);
    transform2.addTarget((FrameLayout) sceneView.getValue());

    // The listener is attached only to the fade, so its callbacks follow the scene view's
    // animation rather than the container slide.
    if (requestListener != null) {
      transform2.addListener(new CallbackTransitionListener(requestListener, 1));
    }

    TransitionManager.beginDelayedTransition((FrameLayout) sceneView.getValue(), transform2);

    ((FrameLayout) sceneView.getValue()).setVisibility(visibility);
  }
}
