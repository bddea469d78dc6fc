package calvoro.ui2

/**
 * Holder for the current screen [UiState].
 */
data class UiStateCache(val state: UiState)
