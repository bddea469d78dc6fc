package app.error2

/**
 * The companion of [ChainedException] (Kotlin's `Companion` instance, as the Java form names it); it
 * holds no members.
 */
class ChainedExceptionCompanion
