/*
 * Carries a list row as a value; being a data class, two cells with the same six values compare
 * equal, the click lambda included.
 */
package personalarea

/**
 * One row of a personal-area list: its position, the list it belongs to, its text and icon, a
 * number the list passes along with it ([tag]) and what a tap does; a cell without [onClick] is
 * shown but does nothing. The constructor's last argument is the defaults mask of the call sites.
 */
data class SectionCell(
    val index: Int,
    val type: SectionCellType,
    val titleResId: Int,
    val iconResId: Int,
    val tag: Int,
    val onClick: (() -> Any?)?,
) {
    /**
     * Drops the mask and passes the six values through, so it builds the same cell as the primary
     * constructor.
     */
    constructor(
        index: Int,
        type: SectionCellType,
        titleResId: Int,
        iconResId: Int,
        tag: Int,
        onClick: (() -> Any?)?,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(index, type, titleResId, iconResId, tag, onClick)
}
