/*
 * Declares a single untyped mapping from one value to another.
 */
package app.coroutines2

/** A one-value transformation; ConsentHelper implements it as the identity. */
interface Transformer {
    fun apply(input: Any?): Any?
}
