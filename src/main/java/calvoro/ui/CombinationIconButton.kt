/*
 * Draws the icons for the actions on a combination as composables. Each one loads its drawable
 * with painterResource and tints it with ThemeColors.iconTint, so all three share one colour.
 */
package calvoro.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.ThemeColors
import es.valrelor.juegosonce.mobile.R

/**
 * Iconos de las acciones sobre una combinación: aleatoria, editar y borrar.
 */
object CombinationIconButton {

    /**
     * Only the icon is drawn; none of these functions attaches a click handler.
     */
    @Composable
    fun randomButton() {
        Icon(
            painter = painterResource(R.drawable.ic_comb_random),
            contentDescription = "Nueva combinación aleatoria",
            tint = ThemeColors.iconTint
        )
    }

    /**
     * The content description is the text that accessibility services read for this icon.
     */
    @Composable
    fun editButton() {
        Icon(
            painter = painterResource(R.drawable.ic_comb_edit),
            contentDescription = "Editar",
            tint = ThemeColors.iconTint
        )
    }

    @Composable
    fun deleteButton() {
        Icon(
            painter = painterResource(R.drawable.ic_comb_bin),
            contentDescription = "",
            tint = ThemeColors.iconTint
        )
    }
}
