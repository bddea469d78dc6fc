/*
 * Holds a controller identifier together with its Settings2 configuration.
 */
package app.controller

import consent2.Settings2

// --- ControllerConfig ---
class ControllerConfig(controllerId: String, uiVariant: Int, val settings: Settings2) {
    /**
     * Copies the constructor parameter into a public read-only property.
     */
    val controllerId = controllerId

}
