package app.web2;

import app.compose.StdlibHelpers;

import kotlin.time.DurationUnit;
import time.Durations;

public abstract class TimeoutConfig {
  // Touches Durations before the timeout is computed.
  static {
    int initFlag = Durations.INIT_FLAG;
  }

  /**
   * This runs after the static block above, because static initializers run in textual order.
   */
  public static final long defaultTimeout = StdlibHelpers.toDuration(15, DurationUnit.SECONDS);
}
