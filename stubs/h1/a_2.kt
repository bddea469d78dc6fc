// Facade for foundation-layout's internal throwIllegalArgumentException (InlineClassHelper), outlined by the shrinker as h1.a_2.a.
package h1

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
