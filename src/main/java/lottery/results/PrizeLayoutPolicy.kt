package lottery.results

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import ui.theme.Dimens

// Lets the content grow four spacing units wider than the incoming maximum width
val PrizeLayoutPolicy: MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
    measurable.measure(
        constraints.copy(maxWidth = constraints.maxWidth + (Dimens.spacingC * 4).roundToPx())
    ).let { placeable ->
        layout(placeable.width, placeable.height) {
            // Placed at the origin, so the extra width overflows to the right instead of being
            // centred.
            placeable.place(0, 0)
        }
    }
}
