/*
 * Lays out the coupon counter panel: a centred title, a row with a remove button, the current
 * count and an add button, and, when showUpdate is true, a row of reset and update buttons. Both
 * step buttons share countState through CounterStepAction, which changes it, passes the new value
 * to onCountChange and then calls onRemove or onAdd. The count text reads countState, but the
 * spoken label is built from the count parameter. canRemove and canAdd gate the clicks and dim
 * their buttons.
 */
package app.coupon.ui

import accessibility.AccessibilityLambda
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.home.ui.UiComponents
import es.valrelor.juegosonce.mobile.R
import kotlin.jvm.internal.Ref
import labels.LabelLambda
import ui.theme.AppColors
import ui.theme.FontStyles

class CouponPanelContent(
    val showUpdate: Boolean,
    val count: Int,
    val canRemove: Boolean,
    val countState: Ref.IntRef,
    val canAdd: Boolean,
    val onCountChange: (Int) -> Unit,
    val onRemove: () -> Unit,
    val onAdd: () -> Unit,
    val onReset: () -> Unit,
    val onUpdate: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 30.dp, end = 4.dp, bottom = dimensionResource(R.dimen.padding_medium)),
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(text = stringResource(R.string.lottery_sueldazo_consecutiveGames_title), textAlign = TextAlign.Center, style = FontStyles.title)
            }

            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = dimensionResource(R.dimen.padding_medium)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A count of 1 gives "tiene un cupón"; a count of 3 gives "tiene 3 cupones"; 0
                // also takes the plural form.
                val maskedPrefix = if (count == 1) "tiene un cupón" else "tiene $count cupones"
                // With enabled false the click is blocked; alpha 0.5 and the missing border show
                // the disabled state.
                IconButton(
                    onClick = CounterStepAction(countState, onCountChange, onRemove, 0),
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.padding_medium))
                        .alpha(if (canRemove) 1.0f else 0.5f)
                        .then(if (canRemove) Modifier.border(1.dp, AppColors.outline, CircleShape) else Modifier)
                        .clearAndSetSemantics(AccessibilityLambda(7, countState, maskedPrefix)),
                    enabled = canRemove,
                ) {
                    // Kind 0 draws the minus icon, tinted from canRemove.
                    CouponButtonsLambda(canRemove, 0, 0)()
                }
                // Reads the IntRef directly; an IntRef is not snapshot state, so after a click the
                // shown number changes only once this panel recomposes.
                Text(
                    text = stringResource(
                        if (countState.element == 1) R.string.lottery_sueldazo_consecutiveGames_game else R.string.lottery_sueldazo_consecutiveGames_games,
                        countState.element.toString(),
                    ),
                    modifier = Modifier.clearAndSetSemantics(ClearSemanticsLambda.instance).padding(dimensionResource(R.dimen.padding_medium)),
                    style = FontStyles.counter,
                )
                // Unlike the remove button, this one draws its border whether or not adding is
                // allowed, and its padding is a fixed 15dp.
                IconButton(
                    onClick = CounterStepAction(countState, onCountChange, onAdd, 1),
                    modifier = Modifier
                        .padding(15.dp)
                        .alpha(if (canAdd) 1.0f else 0.5f)
                        .border(1.dp, AppColors.outline, CircleShape)
                        .clearAndSetSemantics(remember(maskedPrefix) { LabelLambda(maskedPrefix, 23) }),
                    enabled = canAdd,
                ) {
                    // Kind 1 draws the plus icon, tinted from canAdd.
                    CouponButtonsLambda(canAdd, 1, 0)()
                }
            }

            if (showUpdate) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    val resetText = stringResource(R.string.cuponazo_reset)
                    UiComponents.ActionButton(
                        modifier = Modifier.weight(1.0f).padding(end = 3.dp).clearAndSetSemantics(remember(resetText) { LabelLambda(resetText, 24) }),
                        text = resetText,
                        containerColor = AppColors.buttonBackground,
                        borderColor = AppColors.buttonText,
                        contentColor = AppColors.buttonText,
                        isLoading = false,
                        onClick = onReset,
                    )
                    val updateText = stringResource(R.string.cuponazo_update)
                    UiComponents.ActionButton(
                        modifier = Modifier.weight(1.0f).padding(start = 3.dp).clearAndSetSemantics(remember(updateText) { LabelLambda(updateText, 25) }),
                        text = updateText,
                        containerColor = AppColors.highlightButton,
                        borderColor = AppColors.buttonText,
                        contentColor = AppColors.buttonText,
                        isLoading = false,
                        onClick = onUpdate,
                    )
                }
            }
        }
    }
}
