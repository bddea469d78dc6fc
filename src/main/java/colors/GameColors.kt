/*
 * Keeps the game colours as one fixed list indexed by position.
 */
package colors

import androidx.compose.ui.graphics.Color
import ui.theme.AppColors

/** The games' colours, in the theme's order, that the combination colour picker (CombinationLambda kind 1) picks from by index. */
object GameColors {
    /**
     * The first three are Color already; the other six are wrapped from their numeric value.
     * Reordering entries changes what each index picks.
     */
    val palette: List<Color> = listOf(
        AppColors.cupondiario,
        AppColors.cuponazo,
        AppColors.sueldazo,
        Color(AppColors.calvoro.toULong()),
        Color(AppColors.miDiaId.toULong()),
        Color(AppColors.diaDelPadre.toULong()),
        Color(AppColors.christmas.toULong()),
        Color(AppColors.superOnce.toULong()),
        Color(AppColors.triplex.toULong()),
    )
}
