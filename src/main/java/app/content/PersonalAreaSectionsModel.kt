/*
 * Immutable value that groups an Int id, an Int title and a ProductList of sections.
 */
package app.content

import app.ui.composables.ProductList

data class PersonalAreaSectionsModel(val id: Int, val title: Int, val sections: ProductList)
