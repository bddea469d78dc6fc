/*
 * Shared no-op action; invoking it does nothing and returns Unit.
 */
package app.content

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
