/*
 * Shared, stateless no-op callback with a single instance.
 */
package banners

object EmptyLambda : () -> Unit {
    override fun invoke() {}
}
