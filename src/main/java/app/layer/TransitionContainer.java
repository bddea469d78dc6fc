/*
 * A FrameLayout bound to a theme and a themed context that nests one inner FrameLayout carrying a
 * LayoutTransition. Child changes inside that inner layout run through the transition.
 */
package app.layer;

import android.animation.LayoutTransition;
import android.content.Context;
import android.widget.FrameLayout;

import app.theme2.ThemeData;

import contexts.ThemedContext;

public final class TransitionContainer extends FrameLayout {
  public final ThemeData host;

  public final ThemedContext context;

  public final FrameLayout layout;

  public TransitionContainer(final Context baseContext, final ThemeData host, ThemedContext context) {
    // Both this view and the inner layout are built on the themed context, so they resolve
    // attributes from its theme.
    super(context);

    this.host = host;
    this.context = context;

    final FrameLayout layout = new FrameLayout(context);
    final LayoutTransition layoutTransition = new LayoutTransition();

    layoutTransition.enableTransitionType(7);
    layout.setLayoutTransition(layoutTransition);

    addView(layout);

    this.layout = layout;
  }
}
