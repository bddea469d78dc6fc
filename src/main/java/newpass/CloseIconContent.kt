/*
 * Draws the cross drawable as a 17 dp close icon with a Spanish content description. Its tint
 * comes from a raw colour value held in y2.r_2.e.
 */
package newpass

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R

@Composable
fun CloseIconContent() {
    Icon(
        painter = painterResource(R.drawable.ic_cross),
        contentDescription = "Cerrar",
        modifier = Modifier.size(17.dp),
        tint = Color(y2.r_2.e.toULong())
    )
}
