package app.home.ui

/**
 * An entry of a navigation catalogue (a bottom bar tab): the route it opens, its icon and its
 * title, both resources.
 */
open class CatalogItem(
    @JvmField val route: String,
    @JvmField val icon: Int,
    @JvmField val title: Int,
) {
    /** The title's string resource. */
    val titleRes: Int get() = title
}
