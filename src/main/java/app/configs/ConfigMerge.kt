/*
 * Lays a loosely typed map of game flags over the config and returns a new map.
 */
package app.configs

import app.config.AppConfig

/**
 * [config] with [overrides] applied on top: a game code in the overrides takes the override's
 * flag, the others keep the config's; entries that are not a code and a flag are skipped.
 */
fun mergeConfig(config: AppConfig, overrides: Map<*, *>): AppConfig {
    // Copying leaves config untouched and keeps its entry order; codes not in it are added at the
    // end.
    val merged = LinkedHashMap(config)
    for ((code, flag) in overrides) {
        if (code is String && flag is Boolean) {
            merged[code] = flag
        }
    }
    return merged
}
