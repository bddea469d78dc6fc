package c6

/**
 * The label of the product the cart is working on; empty while none.
 */
data class CartRequest(val productLabel: String)
