/*
 * A single-value enum: a when over it needs no else branch.
 */
package app.passive.tasks

/** Where the passive flow sends the user next (PassiveUiState.navTo): the cart. */
enum class CartStep {
    CART
}
