/*
 * Returns composable content for a full-width warning row. The row holds a 32 dp warning drawable
 * and the annotated text, both tinted with one color and 8 dp apart. It has the caller's spacing
 * as horizontal padding and 14 dp above and below.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R

/**
 * Row with a warning icon followed by [text], both drawn in [color].
 */
internal fun warningMessageContent(
    spacing: Dp,
    color: Color,
    text: AnnotatedString,
    style: TextStyle,
): @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = spacing, top = 14.dp, end = spacing, bottom = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = r2.d_2.p,
    ) {
        // With a null description, accessibility skips the icon and reads only the text.
        Icon(
            painter = painterResource(R.drawable.ic_warning),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = color,
        )
        // weight(1f) gives the text all the width left after the icon and gap, so long messages
        // wrap. For a 360 dp row with spacing 16, that is 360 − 32 − 32 − 8 = 288 dp, or 282 dp
        // after the 3 dp side padding.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 3.dp),
            color = color,
            style = style,
        )
    }
}
