/*
 * Pairs a section title with the untyped list of its group items.
 */
package secondlayer

class CategorySection(val title: String, val items: ArrayList<Any>)
