/*
 * A write-only contract: implementers keep the Long they are given.
 */
package app.games

/** Keeps the time of the last change; ResultCallback (case 10) stamps it with the current time. */
interface TimestampState {
    fun setTimestamp(value: Long)
}
