/*
 * A value that is read when it is needed, not passed in.
 */
package app.state

/** A value read on demand; ResultCallback (case 27) returns what [read] gives. */
interface ValueHolder {
    fun read(): Any?
}
