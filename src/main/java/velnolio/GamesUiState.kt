package velnolio

/**
 * The velnolio games section's load state: loading until the content or an error arrives; the
 * content stays null until it has been loaded.
 */
data class GamesUiState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isLoaded: Boolean = false,
    val velnolio: VelnolioData? = null,
)
