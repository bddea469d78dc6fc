/*
 * Enumerates the reasons an entered recharge amount can be refused.
 */
package app.recharge.ui

/**
 * Why the recharge amount is refused: LIMIT when it would go past the user's recharge limit.
 */
enum class InputError {
    LIMIT,
}
