/*
 * Shared callback that does nothing when invoked and returns Unit.
 */
package ui.compose

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
