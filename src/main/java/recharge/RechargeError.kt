/*
 * Plain constants for the refusal reasons, with no data attached to any of them.
 */
package recharge

/**
 * Why the recharge screen can't take a recharge as asked: the balance doesn't cover the cart, the
 * amount goes past the user's limit, or recharging isn't available now.
 */
enum class RechargeError {
    BALANCE_NOT_ENOUGH,
    LIMIT_EXCEEDED,
    NOT_AVAILABLE,
}
