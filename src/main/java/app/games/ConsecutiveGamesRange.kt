/*
 * Bounds are read through value() on each call, so comparisons see current values, not snapshots.
 */
package app.games

/**
 * The two ends of a range, each read on demand; ResultCallback (case 13) holds one in a Ref and is
 * true once [start] and [end] hold the same value.
 */
interface ConsecutiveGamesRange {
    val start: Bound
    val end: Bound

    interface Bound {
        fun value(): Any?
    }
}
