/*
 * A no-op callback that does nothing when invoked.
 */
package scanner.ui

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
