/*
 * Lays out one result row in a ConstraintLayout scope. A number label and value sit left of a
 * guideline and a serie label and value sit right of it, with a thin divider between the values
 * and up to two markers beside the number. The helper hash is read before reset, and onComplete
 * runs only if it differs after the children are declared.
 */
package app.lottery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.valrelor.juegosonce.mobile.R
import ui.theme.AppColors
import ui.theme.Dimens
import ui.theme.FontStyles

// helpersHashCode and reset() belong to ConstraintLayout's internal API
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ResultRowContent(
    val layoutScope: ConstraintLayoutScope,
    val onComplete: () -> Unit,
    val startGap: Dp,
    val labelGap: Dp,
    val numberText: String?,
    val serieText: String?,
    val showMarker: Boolean,
    val showExtra: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val scope = layoutScope
        // This is read before reset so that the final comparison can tell whether this pass
        // changed the helpers, such as the guideline.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        // There are seven references: the labels ref1 and ref2, the values ref3 and ref4, the
        // divider ref5, and the markers ref6 and ref7. The markers are attached only when their
        // flags are true.
        val refs = scope.createRefs()
        val ref1 = refs.component1()
        val ref2 = refs.component2()
        val ref3 = refs.component3()
        val ref4 = refs.component4()
        val ref5 = refs.component5()
        val ref6 = refs.component6()
        val ref7 = refs.component7()
        // This is a vertical guideline at 60% of the width from the start. The number value ends
        // at it and the serie value starts at it.
        val guideline = scope.createGuidelineFromStart(0.6f)
        with(scope) {
            // The label's start follows the number value's start, and the value sits under the
            // label, so both share one left edge.
            Text(
                text = stringResource(R.string.commons_number),
                modifier = Modifier.constrainAs(ref1) { start.linkTo(ref3.start); top.linkTo(parent.top) }.padding(start = 4.dp),
                color = AppColors.labelText,
                style = FontStyles.label
            )
            Text(
                text = stringResource(R.string.commons_serie),
                modifier = Modifier.constrainAs(ref2) { start.linkTo(guideline); top.linkTo(parent.top) }.padding(start = startGap + labelGap),
                color = AppColors.labelText,
                style = FontStyles.label
            )
            // Remembered per ref1 and guideline, so recompositions reuse the same constraint
            // object.
            val numberConstraints = remember(ref1, guideline) { ConstrainLambda(0, ref1, guideline) }
            Text(
                text = numberText ?: "",
                modifier = Modifier.constrainAs(ref3, numberConstraints).padding(end = startGap),
                style = FontStyles.value,
                lineHeight = 70.sp
            )
            // A 0.75 by 8 dp bar placed between the end of the number and the start of the serie,
            // centred vertically on the number.
            Divider(
                modifier = Modifier.width(0.75.dp).height(8.dp).background(AppColors.divider, RectangleShape)
                    .constrainAs(ref5) {
                        start.linkTo(ref3.end)
                        end.linkTo(ref4.start)
                        top.linkTo(ref3.top)
                        bottom.linkTo(ref3.bottom)
                    }
            )
            val serieConstraints = remember(ref2, guideline) { ConstrainLambda(1, ref2, guideline) }
            Text(
                text = serieText ?: "",
                modifier = Modifier.constrainAs(ref4, serieConstraints).padding(start = startGap),
                color = AppColors.labelText,
                style = FontStyles.value,
                lineHeight = 70.sp
            )
            // Shared by both markers: horizontal padding of Dimens.spaceM and a lift of 4 dp.
            val markerModifier = Modifier.padding(horizontal = Dimens.spaceM).offset(y = (-4).dp)
            if (showMarker) Text(
                text = "R",
                modifier = markerModifier.constrainAs(ref6) { start.linkTo(ref3.end); top.linkTo(ref3.top) },
                style = FontStyles.marker
            )
            // Same text as the upper marker, but pinned to the number's bottom edge. With both
            // flags set, the two markers sit at the top and bottom right of the number.
            if (showExtra) Text(
                text = "R",
                modifier = markerModifier.constrainAs(ref7) { start.linkTo(ref3.end); bottom.linkTo(ref3.bottom) }.padding(end = startGap),
                style = FontStyles.marker
            )
        }
        // Guidelines changed: the layout has to be measured again
        if (scope.helpersHashCode != previousHelpersHashCode) onComplete()
    }
}
