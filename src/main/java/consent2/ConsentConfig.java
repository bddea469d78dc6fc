/*
 * Immutable holder for layout settings, an SDK configuration, an interaction source state and a
 * service list, each stored by the constructor as passed, without copying or checks.
 */
package consent2;

import app.consent.template.LayoutType;
import interaction.InteractionSourceState;

import java.util.List;

public final class ConsentConfig {
  public static final ConsentConfigCompanion Companion = new ConsentConfigCompanion();
  public final LayoutType settings;
  public final com.melvarel.sdk.y0_2 sdkConfig;
  public final InteractionSourceState storage;
  /**
   * Declared as Object but always assigned the List constructor argument.
   */
  public final Object services;

  public ConsentConfig(LayoutType layoutType, com.melvarel.sdk.y0_2 sdkConfig, InteractionSourceState interactionSourceState, List list) {
    this.settings = layoutType;
    this.sdkConfig = sdkConfig;
    this.storage = interactionSourceState;
    this.services = list;
  }
}
