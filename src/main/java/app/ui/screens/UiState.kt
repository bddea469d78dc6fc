/*
 * Holds a loading flag and an optional UiText error for a screen.
 */
package app.ui.screens

import app.text.UiText

data class UiState(
    val loading: Boolean,
    val error: UiText?
)
