/*
 * Navigation entry for a ContentNavigator that carries a four-argument function fixed at
 * construction and four single-argument callbacks, which stay null until assigned.
 */
package app.session4;

import navigation.NavBackStackEntry;

public final class ParamsHolder extends NavBackStackEntry {
   public final functions.Function4 params;
   public functions.Function1 onClick;
   public functions.Function1 onConfirm;
   public functions.Function1 onCancel;
   public functions.Function1 onDismiss;

   public ParamsHolder(ContentNavigator handle, functions.Function4 params) {
      super(handle);
      this.params = params;
   }
}
