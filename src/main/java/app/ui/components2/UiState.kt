package app.ui.components2

/**
 * Null countdown, balance or weekly reload means the value is not available.
 */
data class UiState(
    val name: String,
    val countdown: Int?,
    val balance: Float?,
    val weeklyReload: Float?,
    val lastLogin: String,
    val logoutDone: Boolean,
    val nativeRecharge: Boolean
)
{
    /** The personal area before anything is loaded: no name, no amounts, no last login. */
    constructor() : this("", null, null, null, "", false, false)
}
