/*
 * Keys for analytics preferences; renaming a constant changes its key.
 */
package analytics

/**
 * Values that the analytics setup keeps in the app's preferences; each is stored under its name.
 */
enum class Cache {
    ANALYTICS_ENABLED,
    ANALYTICS_SESSION_COOKIE
}
