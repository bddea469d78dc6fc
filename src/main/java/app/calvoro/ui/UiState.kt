package app.calvoro.ui

/**
 * isUserLogged null is distinct from false: collapsingToolbarSheet keys an effect on it being
 * non-null.
 */
data class UiState(
    val isUserLogged: Boolean?,
    val countdown: Int,
    val balance: Float
) {
    /** The state before anything is known: no login answer yet, no countdown, no balance. */
    constructor() : this(null, 0, 0f)
}
