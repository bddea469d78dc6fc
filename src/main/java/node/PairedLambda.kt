/*
 * Runs the recorder with menu id 5, then the action. The recorder always runs first, so if it
 * throws, the action does not run.
 */
package node

/**
 * A click that first records which personal-area menu item was used and then runs its action: kind 18, the legal
 * entry (menu id 5). (Kind 7, the constraint layout's helpers callback, belongs to library code left out of the build.)
 */
class PairedLambda(
    private val kind: Int,
    private val first: Function1<*, *>,
    private val second: () -> Unit,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (first as (Int) -> Any?).invoke(5)
        second()
    }
}
