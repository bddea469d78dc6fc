/*
 * Mutable holder for one Config, set and read directly through its field.
 */
package app.util;

import core.Config;

public final class ConfigHolder {
    public Config config;
}
