package app.cart

/**
 * The cart sheet's state as its opening task reads it: the product selected, null while none.
 */
interface UiState {
    val selection: Any?
}
