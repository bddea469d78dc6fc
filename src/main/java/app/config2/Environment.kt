/*
 * Names the payment environment; LIVE is its only value.
 */
package app.config2

/**
 * The payment environment that CoreConfig names; the app only runs against the live one.
 */
enum class Environment {
    LIVE
}
