/*
 * Exposes one shared companion instance, built with a null argument.
 */
package consent2;

import com.usercentrics.sdk.models.settings.ServicesIdStrategy$Companion;

public abstract class ServicesIdStrategies {
  public static final ServicesIdStrategy$Companion Companion = new ServicesIdStrategy$Companion(null);
}
