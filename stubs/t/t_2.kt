// Facade: t.t_2 is a shrunk string helper of the merged code (f: the two strings joined, as Kotlin's
// string templates compile); other members of the name are not written here.
package t

object t_2 {
    @JvmStatic
    fun f(prefix: String, value: Any?): String = prefix + value
}
