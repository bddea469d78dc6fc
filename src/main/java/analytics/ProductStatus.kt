/*
 * Three fixed kinds of a purchased product; PurchaseCategory is this same enum, so both names
 * share these constants.
 */
package analytics

/**
 * Kind of the product a web purchase was for, as the game web client reads it from the page URL
 * and the purchase tracker reports it (item_category "Activo", "Pasivo", "Velnolio").
 */
enum class ProductStatus {
    ACTIVE,
    PASSIVE,
    RASCA,
}

/** The name AnalyticsPurchaseProduct gives the same kind. */
typealias PurchaseCategory = ProductStatus
