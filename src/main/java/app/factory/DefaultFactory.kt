/*
 * A function object that builds and returns a new DefaultProduct on each call.
 */
package app.factory

object DefaultFactory : () -> Any {
    override fun invoke(): Any = DefaultProduct()
}
