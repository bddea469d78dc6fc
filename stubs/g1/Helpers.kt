// Facade for foundation-layout's Spacer, measure policies and Arrangement under the renamer's helper names (Spacers, BoxLayout, ColumnLayout, ...), shared by the packages that name them.
package g1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

/** Spacer(modifier); verticalSpacer(height) is Spacer(Modifier.height(height)). */
open class SpacerHelpers {
    fun spacer(composer: Composer, modifier: Modifier) = e_2.d(composer, modifier)

    /**
     * The changed flags are not passed on, and the Spacer is emitted through composeCall with the
     * composer alone.
     */
    fun verticalSpacer(height: Float, composer: Composer, changed: Int) =
        e_2.d(composer, androidx.compose.foundation.layout.d_2.g(Modifier, height))
}

/** measurePolicy(alignment, propagateMinConstraints) for a Box; measurePolicy(arrangement, alignment, ...) for a Row. */
open class BoxLayoutHelpers {
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        p_2.d(alignment, propagateMinConstraints)

    fun measurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        l1_2.a(horizontalArrangement, verticalAlignment, composer, changed)

    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = p_2.d(alignment, propagateMinConstraints)

    fun forAlignment(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = p_2.d(alignment, propagateMinConstraints)

    /** The content-less Box(modifier). */
    fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = p_2.a(modifier, composer, changed)
}

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
open class ColumnLayoutHelpers {
    fun measurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        v_2.a(verticalArrangement, horizontalAlignment, composer, changed)

    fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        v_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}

/** Arrangement's constants under both spellings, and spacedBy. */
open class ArrangementHelpers {
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val End: Arrangement.Horizontal = Arrangement.End
    @JvmField val end: Arrangement.Horizontal = Arrangement.End
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val Bottom: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val bottom: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val SpaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val SpaceEvenly: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val spaceEvenly: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val SpaceAround: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround
    @JvmField val spaceAround: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

object Spacers : SpacerHelpers()
object BoxLayout : BoxLayoutHelpers()
object BoxPolicies : BoxLayoutHelpers()
object ColumnLayout : ColumnLayoutHelpers()
object LayoutArrangement : ArrangementHelpers()
