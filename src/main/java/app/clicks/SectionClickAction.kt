/*
 * Packs a section and its click callback into a no-argument action that a clickable can run later.
 */
package app.clicks

/**
 * A scratch-card section's click: hands the section to the screen's click callback. Written from
 * its callers (app.velnolio.ui.LazyItemContent kinds 0 and 1, which build it as kind 7 or through
 * the two-argument constructor).
 */
class SectionClickAction(
    private val kind: Int,
    private val onClick: (Any?) -> Unit,
    private val section: Any?,
) : () -> Unit {
    /**
     * The two-argument form fixes kind at 7; invoke never reads kind.
     */
    constructor(onClick: (Any?) -> Unit, section: Any?) : this(7, onClick, section)

    override fun invoke() {
        onClick.invoke(section)
    }
}
