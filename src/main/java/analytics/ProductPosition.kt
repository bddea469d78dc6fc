package analytics

/**
 * A product as an item-list analytics event lists it: its id, its name and its position in the
 * list.
 */
data class ProductPosition(
    val id: String,
    val name: String,
    val index: Long
)
