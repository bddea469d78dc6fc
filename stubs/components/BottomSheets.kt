// Facade for androidx.compose.material's ModalBottomSheetLayout in composer form under the renamer's name components.BottomSheets.
package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import r2.colorOf
import r2.composeCall

object BottomSheets {
    /**
     * modalSheetLayout(sheetContent, modifier, sheetElevation, sheetState, sheetShape, sheetBackgroundColor,
     * sheetContentColor, scrimColor, sheetGesturesEnabled, content): default-mask bit 1 the modifier, 2 the elevation,
     * 5 to 7 the three colours, 8 the gestures flag (the layout's own defaults).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun modalSheetLayout(
        sheetContent: Function3<*, *, *, *>, modifier: Modifier?, sheetElevation: Any?, sheetState: ModalBottomSheetState,
        sheetShape: Shape, sheetBackgroundColor: Long, sheetContentColor: Long, scrimColor: Long, sheetGesturesEnabled: Boolean,
        content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int
    ) {
        val sheet = sheetContent as @Composable ColumnScope.() -> Unit
        val body = content as @Composable () -> Unit
        composeCall(composer) {
            val background = if (default and 0x20 != 0) MaterialTheme.colors.surface else colorOf(sheetBackgroundColor)
            // An elevation not boxed as Dp, such as null or a raw Float, falls back to
            // ModalBottomSheetDefaults.Elevation even with bit 2 clear, while the layout takes any
            // Dp.
            ModalBottomSheetLayout(
                sheetContent = sheet,
                modifier = if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                sheetState = sheetState,
                sheetGesturesEnabled = if (default and 0x100 != 0) true else sheetGesturesEnabled,
                sheetShape = sheetShape,
                sheetElevation = if (default and 0x4 != 0 || sheetElevation !is Dp) ModalBottomSheetDefaults.Elevation else sheetElevation,
                sheetBackgroundColor = background,
                sheetContentColor = if (default and 0x40 != 0) contentColorFor(background) else colorOf(sheetContentColor),
                scrimColor = if (default and 0x80 != 0) ModalBottomSheetDefaults.scrimColor else colorOf(scrimColor),
                content = body
            )
        }
    }
}
