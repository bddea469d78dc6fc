/*
 * Navigation graph built from a GraphNavigator, with four mutable single-argument callbacks that
 * stay null until assigned.
 */
package app.session4;

import navigation.GraphNavigator;
import androidx.navigation.NavGraph;

public final class SessionState extends NavGraph {
   public functions.Function1 onCreate;
   public functions.Function1 onUpdate;
   public functions.Function1 onDelete;
   public functions.Function1 onRefresh;

   public SessionState(GraphNavigator handle) {
      super(handle);
   }
}
