/*
 * Draws the back button's cross icon as a two-argument composable body taking a composer and a
 * change flag; one shared Instance is built with arity 2.
 */
package app.header

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.theme.AppColors
import es.valrelor.juegosonce.mobile.R
import kotlin.jvm.internal.Lambda

/**
 * Icono de cruz del botón "Atrás".
 */
class BackButtonContent(arity: Int) : Lambda<Unit>(arity), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {

        val composer = p1 as Composer

        val changed = (p2 as Number).toInt()

        // Skips drawing when the masked flag bits equal 2 and the composer may skip, so the icon
        // from the previous pass stays in place.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {

            val painter = painterResource(R.drawable.ic_cross, composer, 0)

            val tint = AppColors.iconTint

            Icon(painter, "Atrás", Modifier.size(15.dp), tint, composer, 440, 0)

        }

    }

    companion object {

        @JvmField
        val Instance = BackButtonContent(2)
    }
}
