/*
 * Groups a step number, title and subtitle text, an r2.k_2 value and a modifier.
 */
package app.home.ui

data class TooltipModel(
    val step: Int,
    val title: String,
    val subtitle: String,
    val aligment: r2.k_2,
    val modifier: r2.t_2,
)
