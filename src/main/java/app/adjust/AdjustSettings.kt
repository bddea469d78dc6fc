/*
 * Value holding a name and a mediation flag, where equality compares both.
 */
package app.adjust

data class AdjustSettings(
    val name: String,
    val isMediated: Boolean
)
