/*
 * Holds one static composable lambda wrapping FallbackContent.INSTANCE, which ConsentDataSource
 * reads.
 */
package app.session4;

import compose.ComposableLambda;

public abstract class FallbackKeys {
   public static final ComposableLambda lambda = new ComposableLambda(
      -1092249270, FallbackContent.INSTANCE, false
   );
}
