/*
 * Draws one row of a password rule list; condition picks the icon and tint, and everything else
 * stays fixed.
 */
package app.ui.password

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R
import ui.theme.AppColors

/**
 * One password rule: a tick when [condition] holds, a cross when it does not, then the rule's
 * text; [indented] rows (the character-class rules) start further in.
 */
@Composable
fun TickOrCrossRow(
    label: Int,
    condition: Boolean,
    modifier: Modifier = Modifier,
    indented: Boolean = false,
) {
    // Primary tint for a met rule and error tint otherwise. Only the icon uses this tint; the
    // label stays in AppColors.text.
    val color = if (condition) AppColors.primary else AppColors.error
    Row(
        modifier = modifier.padding(start = if (indented) 16.dp else 0.dp, top = 2.dp, bottom = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (condition) {
            // Both icons have null content descriptions, so a screen reader reads only the label
            // and not whether the rule is met.
            Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(16.dp), tint = color)
        } else {
            Icon(painterResource(R.drawable.ic_cross), contentDescription = null, modifier = Modifier.size(16.dp), tint = color)
        }
        Text(text = stringResource(label), modifier = Modifier.padding(start = 8.dp), color = AppColors.text)
    }
}
