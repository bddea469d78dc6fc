/*
 * Exposes one composable lambda, built once at class load around the close-button content with a
 * fixed key.
 */
package app.barcode.camera;

import composables.ComposableLambda;

public abstract class ComposeLambdas {
  public static final ComposableLambda lambda;

  static {
    new ComposableLambda(-103500943, EmptyScaffoldContent.INSTANCE, false);

    lambda = new ComposableLambda(1673321745, CloseButtonContentKt.getCloseButtonContent(), false);
  }
}
