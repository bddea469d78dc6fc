/*
 * Gives Java callers a static way to reduce a product string to its slug.
 */
package products

import support.toSlug

/** A product's name as analytics events carry it: the slug the results screens log (ResultsViewModelShared). */
object ProductNames {
    @JvmStatic
    fun toTrackingName(product: String): String = product.toSlug()
}
