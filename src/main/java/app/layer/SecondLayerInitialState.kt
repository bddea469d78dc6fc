/*
 * Value pair of an optional CCPA toggle value and an optional tab index.
 */
package app.layer

data class SecondLayerInitialState(
    val ccpaToggleValue: Boolean?,
    val tabIndex: Int?
)
