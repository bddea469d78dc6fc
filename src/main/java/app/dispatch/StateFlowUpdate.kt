/*
 * Sets a MutableStateFlow's value by plain assignment, with no compare-and-set loop.
 */
package app.dispatch

import kotlinx.coroutines.flow.MutableStateFlow

/** Replaces the flow's value with [value] (the form the bound handlers reset a state flow by). */
internal fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}
