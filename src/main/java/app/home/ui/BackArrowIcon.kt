/*
 * Draws the left-arrow drawable as a Material Icon, with text read by screen readers and color
 * applied as the tint.
 */
package app.home.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import es.valrelor.juegosonce.mobile.R

/** The back arrow, tinted [color] and described by [text]. */
@Composable
fun BackArrowIcon(text: String, color: Color) {
    Icon(painterResource(R.drawable.ic_left_arrow), contentDescription = text, tint = color)
}
