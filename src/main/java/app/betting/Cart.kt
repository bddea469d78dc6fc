/*
 * One mutable product list is exposed under four names, and the read-only names see every change
 * made to productList.
 */
package app.betting

/**
 * The cart's products, in the order they were added. Callers name the one list three ways
 * (productList, processes, items).
 */
class Cart {
    val productList: MutableList<CartItem> = mutableListOf()
    val processes: List<CartItem> get() = productList
    val items: List<CartItem> get() = productList
    val products: List<CartItem> get() = productList
}
