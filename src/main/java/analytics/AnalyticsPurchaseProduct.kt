/*
 * Pairs a purchase category with an optional product name for analytics.
 */
package analytics

data class AnalyticsPurchaseProduct(
    val category: PurchaseCategory,
    val name: String?,
)
