/*
 * Exposes an optional list-producing callback whose returned list may itself be null.
 */
package app.lists

/** A holder of an optional callback that produces a list; ResultCallback (case 4) calls it, null when none is set. */
interface ListProvider {
    val callback: (() -> List<*>?)?
}
