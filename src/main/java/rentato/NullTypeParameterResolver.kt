/*
 * Resolves no Java type parameter, since every lookup returns null. NONE and DEFAULT are two
 * distinct instances.
 */
package rentato

class NullTypeParameterResolver : vk.e_2 {
    override fun a(javaTypeParameter: app.reflect.JavaTypeParameter): jk.p0_2? = null

    companion object {
        @JvmField
        val NONE = NullTypeParameterResolver()

        @JvmField
        val DEFAULT = NullTypeParameterResolver()
    }
}
