/*
 * Lists the three outcomes the passive screen can show after a login.
 */
package state

/**
 * The error state the passive screen shows after a login (PassiveUiState's booking state result): a
 * user pending verification (RGIAJ), a self-excluded user, or none.
 */
enum class PassiveError {
    ERROR_RGIAJ,
    ERROR_AUTO_EXCLUDE,
    EMPTY
}
