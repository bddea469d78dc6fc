/*
 * Bundles the visibleToolTips flag with two callbacks, and is compared by value as a data class.
 */
package app.ui.compose

internal data class TooltipLogic(val setUserNotFistTime: () -> Unit, val visibleToolTips: Boolean, val setIconNavigationSelected: (Any?) -> Unit)
