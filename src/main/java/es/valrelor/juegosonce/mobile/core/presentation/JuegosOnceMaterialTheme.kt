/*
 * Supplies the app's colours, type and shapes to every Material component below it, which reads
 * them as its defaults whenever no explicit value is passed. mainFontFamily is a top-level value,
 * built once and shared by every recomposition, and Typography applies it as the family of every
 * built-in text style.
 */
package es.valrelor.juegosonce.mobile.core.presentation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R
import ui.theme.AppColors

/**
 * The app's theme: the material theme with the app colours, typography and shapes around [content].
 * Written as an ordinary composable from the composer-form theme (`ui.theme.Theme.ComposableSection`,
 * Java over shrunk names that Java can't reach through the facades): the primary colour fills the
 * primary, primary variant and secondary slots of the light colours, the typography is built on the
 * main family (five weights of Manrope, light through bold) and the shapes have corners of 4, 8 and 16.
 */
@Composable
fun JuegosOnceMaterialTheme(content: @Composable () -> Unit) {
    // Colours not given here, such as background, surface, error and the on-colours, keep
    // lightColors' defaults, so only the accent roles take the app colour.
    MaterialTheme(
        colors = lightColors(
            primary = AppColors.primary,
            primaryVariant = AppColors.primary,
            secondary = AppColors.primary
        ),
        typography = Typography(defaultFontFamily = mainFontFamily),
        shapes = Shapes(
            small = RoundedCornerShape(4.dp),
            medium = RoundedCornerShape(8.dp),
            large = RoundedCornerShape(16.dp)
        ),
        content = content
    )
}

/** The main family: one face a weight, so styles pick a face by weight alone. */
private val mainFontFamily = FontFamily(
    Font(R.font.manrope_light, FontWeight.Light),
    Font(R.font.manrope_regular, FontWeight.Normal),
    Font(R.font.manrope_medium, FontWeight.Medium),
    Font(R.font.manrope_semibold, FontWeight.SemiBold),
    Font(R.font.manrope_bold, FontWeight.Bold)
)
