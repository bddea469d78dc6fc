// Facade for kotlin.collections' mapOf(vararg pairs) under the name the merged actions call it by.
package flows

object FlowUtils {
    /** mapOf(*pairs). */
    @JvmStatic
    fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
