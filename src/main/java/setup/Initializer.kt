/*
 * Declares the single suspending start-up step a caller runs on a receiver.
 */
package setup

/** What MultiStateSuspendLambda 12 starts: a receiver whose suspending initialize it runs once. */
interface Initializer {
    suspend fun initialize()
}
