/*
 * Back-stack entry for a dialog destination owned by a DialogNavigator, marked as a
 * FloatingWindow. Each instance takes the shared FallbackKeys composable and builds its own
 * DialogProperties with SecureFlagPolicy.Inherit.
 */
package app.session4;

import compose.ComposableLambda;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import androidx.navigation.FloatingWindow;
import navigation.NavBackStackEntry;

public final class ConsentDataSource extends NavBackStackEntry implements FloatingWindow {
   public final ComposableLambda lambda = FallbackKeys.lambda;
   public final DialogProperties options;

   public ConsentDataSource(DialogNavigator handle) {
      super(handle);
      this.options = new DialogProperties(true, true, SecureFlagPolicy.Inherit, true, 32);
   }
}
