/*
 * Zero-argument function that returns the result of b_2.x(0) on every call.
 */
package app.coroutines3

import f2.b_2

object DefaultIntProvider : () -> Any? {
    override fun invoke(): Any? = b_2.x(0)
}
