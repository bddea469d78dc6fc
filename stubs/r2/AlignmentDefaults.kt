// Facade for androidx.compose.ui.Alignment's constants under the renamer's helper names (AlignmentDefaults, Alignments), shared by the packages that name them.
package r2

import androidx.compose.ui.Alignment

open class AlignmentConstants {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val TopCenter: Alignment = Alignment.TopCenter
    @JvmField val topCenter: Alignment = Alignment.TopCenter
    @JvmField val TopEnd: Alignment = Alignment.TopEnd
    @JvmField val topEnd: Alignment = Alignment.TopEnd
    @JvmField val CenterStart: Alignment = Alignment.CenterStart
    @JvmField val centerStart: Alignment = Alignment.CenterStart
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val CenterEnd: Alignment = Alignment.CenterEnd
    @JvmField val centerEnd: Alignment = Alignment.CenterEnd
    @JvmField val BottomStart: Alignment = Alignment.BottomStart
    @JvmField val bottomStart: Alignment = Alignment.BottomStart
    @JvmField val BottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val BottomEnd: Alignment = Alignment.BottomEnd
    @JvmField val bottomEnd: Alignment = Alignment.BottomEnd
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val verticalCenter: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Bottom: Alignment.Vertical = Alignment.Bottom
    @JvmField val bottom: Alignment.Vertical = Alignment.Bottom
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontalStart: Alignment.Horizontal = Alignment.Start
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val End: Alignment.Horizontal = Alignment.End
    @JvmField val end: Alignment.Horizontal = Alignment.End
}

object AlignmentDefaults : AlignmentConstants()
