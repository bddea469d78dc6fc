/*
 * Cart event holding one Series product, compared and printed by it.
 */
package cart

import app.betting.Series

data class EditProductClick(val product: Series) : CartEvent()
