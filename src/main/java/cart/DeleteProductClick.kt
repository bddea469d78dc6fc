/*
 * Cart event that carries one Series product; equality compares that product.
 */
package cart

import app.betting.Series

data class DeleteProductClick(val product: Series) : CartEvent()
