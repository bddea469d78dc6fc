// Facade for kotlin.comparisons.compareValues under the name navigation.DeepLinkRegistrar.compareValues, as
// the merged comparator app.consent.lambda.SortComparator calls it from Java.
package navigation

object DeepLinkRegistrar {
    @JvmStatic
    fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int = kotlin.comparisons.compareValues(a, b)
}
