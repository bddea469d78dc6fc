/*
 * Marks a string as raw by prefixing it, with a shared one-argument instance.
 */
package support.functions

import kotlin.jvm.internal.Lambda

class RawPrefixer(arity: Int) : Lambda<String>(arity), (String) -> String {

    override fun invoke(s: String): String = "(raw) $s"

    companion object {
        @JvmField
        val PREFIXER = RawPrefixer(1)
    }
}
