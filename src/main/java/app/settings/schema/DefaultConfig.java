/*
 * Provides one shared DefaultConfig, built from a d_2 holding m1_2.a and 0.
 */
package app.settings.schema;

import in.d_2;
import in.m1_2;

import jn.u_2;

public final class DefaultConfig extends u_2 {
  public static final DefaultConfig instance = new DefaultConfig(new d_2(m1_2.a, 0));

  public DefaultConfig(d_2 parameters) {
    super(parameters);
  }
}
