/*
 * Cart event wrapping a single Series product, with value-based equality and copying.
 */
package cart

import app.betting.Series

data class RemoveProduct(val product: Series) : CartEvent()
