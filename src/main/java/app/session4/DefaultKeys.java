/*
 * Holds one static composable lambda, built at class load, that wraps DefaultContent.INSTANCE.
 */
package app.session4;

import compose.ComposableLambda;

public abstract class DefaultKeys {
   public static final ComposableLambda lambda = new ComposableLambda(
      127448943, DefaultContent.INSTANCE, false
   );
}
