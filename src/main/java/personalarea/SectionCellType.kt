/*
 * The four lists that a SectionCell's type can name.
 */
package personalarea

/** Which personal-area list a cell belongs to (the help list, my account, my data, legal). */
enum class SectionCellType {
    HELP_CONTACT,
    MY_ACCOUNT,
    MY_DATA,
    LEGAL,
}
