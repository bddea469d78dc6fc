/*
 * Maps each SectionCellType's ordinal to its entry, built once when the object is first used.
 */
package app.personalarea

import personalarea.SectionCellType

/** The personal-area lists by their ids (the position of each list's kind). */
object PersonalAreaMenu {
    @JvmStatic
    val sectionsById: Map<Int, SectionCellType> = SectionCellType.entries.associateBy { it.ordinal }
}
