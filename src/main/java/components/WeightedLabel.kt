/*
 * A single Text composable forms the left cell of a row: it takes a weighted share of the row's
 * width, has its own background and centres its text vertically.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.wrapContentHeight
import theme.TextStyles
import theme.valueText

/**
 * The label half of a title row: [text] on [background] taking [weight] of the row, at least as
 * high as the value beside it (35).
 */
@Composable
fun RowScope.WeightedLabel(text: String, weight: Float, background: Color, textColor: Color) {
    // The order sets the look. The outer 2 dp is a gap outside the coloured cell, and
    // defaultMinSize makes the cell at least 35 dp tall before background fills it.
    // wrapContentHeight then centres a shorter line inside that height, and the last 10 dp insets
    // the text from the cell's sides.
    Text(
        text = text,
        modifier = Modifier
            .weight(weight)
            .padding(2.dp)
            .defaultMinSize(minWidth = 0.dp, minHeight = 35.dp)
            .background(background)
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(horizontal = 10.dp),
        color = textColor,
        textAlign = TextAlign.Start,
        style = TextStyles.valueText,
    )
}
