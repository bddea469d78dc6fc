// Facade: ProductList is an invented name for kotlinx.collections.immutable.ImmutableList (raw in the
// UI states that name it: cart products, register errors, personal-area sections).
package app.ui.composables

typealias ProductList = kotlinx.collections.immutable.ImmutableList<Any?>
