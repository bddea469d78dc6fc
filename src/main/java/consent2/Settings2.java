/*
 * Immutable holder that groups the consent info, the formatter, the consent config and the API
 * dependencies.
 */
package consent2;

import app.callbacks.ApiDependencies;
import app.chucker.query.ConsentFormatter;
import app.tasks.ConsentInfo;

public final class Settings2 {
  public final ConsentInfo api;
  public final ConsentFormatter preferences;
  public final ConsentConfig config;
  public final ApiDependencies tracking;

  public Settings2(ConsentInfo api, ConsentFormatter preferences, ConsentConfig config, ApiDependencies api2) {
    this.api = api;
    this.preferences = preferences;
    this.config = config;
    // The fourth constructor argument, api2, ends up in the tracking field.
    this.tracking = api2;
  }
}
