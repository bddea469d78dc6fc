/*
 * Dialog content values, all null by default except descriptionParam, which defaults to an empty
 * string.
 */
package app.dialog

data class JODialogContent(
    val icon: Int? = null,
    val title: String? = null,
    val description: Int? = null,
    val descriptionString: String? = null,
    val descriptionParam: String = "",
    val textButton1: Int? = null,
    val textButton2: Int? = null
)
