// Facade for kotlinx.collections.immutable.ImmutableList under the invented name app.ui.composables.ProductList
// (the immutable lists of UI states: cart products, register errors, personal-area cells).
package app.ui.composables

import kotlinx.collections.immutable.ImmutableList

/** ImmutableList (covariant, so any ImmutableList<T> is one). */
typealias ProductList = ImmutableList<Any?>
