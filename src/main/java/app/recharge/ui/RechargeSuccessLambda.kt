/*
 * Renders one of two Compose pieces from a single function object, chosen by kind: a recharge
 * success screen or the number cells of a betting grid. Each constructor packs its arguments into
 * the untyped fields $data, $state and $onAction. invoke casts them back according to kind, so
 * what a field holds depends on which constructor built the object. The grid path draws a chip for
 * each number and fills the last row with blank cells up to seven columns.
 */
package app.recharge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R
import app.sheet.Text
import app.game.ui.CallbackAdapter
import app.lottery.ui4.CaptchaScreenUi
import app.coroutines3.DividerComposables
import app.game.BetGrid
import app.ui.components.LandscapeLayout
import app.home.ui.BackTopBar
import app.collections.CombinationList
import app.format.AmountFormatter
import ui.theme.AppColors
import ui.theme.FontStyles
import kotlin.jvm.internal.Lambda

// kind 0 draws the recharge success screen, kind 1 draws one row set of the number grid
class RechargeSuccessLambda private constructor(
    private val kind: Int,
    private val `$data`: Any?,
    private val `$state`: Any?,
    private val `$isLandscape`: Boolean,
    private val `$onAction`: Function<Unit>
) : Lambda<Unit>(3) {

    /**
     * Builds the grid variant (kind 1). The numbers go to $data, the selected combination to
     * $state and the click handler to $onAction.
     */
    constructor(
        numbers: List<Int>,
        selectedNumbers: CombinationList,
        isLandscape: Boolean,
        onNumberClick: (Int) -> Unit
    ) : this(1, numbers, selectedNumbers, isLandscape, onNumberClick)

    /**
     * Builds the success-screen variant (kind 0). The stored order differs from the argument
     * order: focusRequester goes to $data and onBack to $onAction.
     */
    constructor(
        onBack: () -> Unit,
        isLandscape: Boolean,
        focusRequester: FocusRequester,
        state: UiState2
    ) : this(0, focusRequester, state, isLandscape, onBack)

    /**
     * For kind 0, scope must be a BoxWithConstraintsScope. For any other kind, scope is ignored
     * and the cells are emitted straight into the caller's layout.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> with(scope as BoxWithConstraintsScope) {
                // Half of the available width, used below to place the text column under the
                // header in portrait. A 360.dp wide screen gives 180.dp.
                val maxWidth = maxWidth / 2
                Box(modifier = Modifier.fillMaxSize().background(AppColors.ScreenBackground)) {
                    CaptchaScreenUi.showTintedContent(
                        painter = painterResource(R.drawable.bg_sent_email),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.BottomCenter).fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                val value = if (!LandscapeLayout.isLandscape()) 55 else 10
                Box(modifier = Modifier.padding(top = value.dp)) {
                    BackTopBar(
                        modifier = Modifier.align(Alignment.TopStart).padding(start = 3.dp),
                        title = "Atrás",
                        onBack = `$onAction` as () -> Unit
                    )
                    // The logo shifts right by 150.dp only when the device reports landscape and
                    // the caller also passed isLandscape as true; in every other case it stays
                    // centered.
                    CaptchaScreenUi.showTintedContent(
                        painter = painterResource(R.drawable.ic_logo_juegosonce_white),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .padding(start = if (LandscapeLayout.isLandscape() && `$isLandscape`) 150.dp else 0.dp)
                    )
                }
                // In portrait the column starts at half the width plus 6.dp, so 180.dp + 6.dp =
                // 186.dp on a 360.dp screen. In landscape it uses a fixed 12.dp.
                val vertical = if (!LandscapeLayout.isLandscape()) maxWidth + 6.dp else 12.dp
                val start = if (!LandscapeLayout.isLandscape()) 30.dp else 50.dp
                val modifier3 = Modifier.padding(start = start, top = vertical).fillMaxWidth()
                // These casts hold only because the kind 0 constructor stored these types in these
                // fields.
                val focusRequester = `$data` as FocusRequester
                val state = `$state` as UiState2
                Column(
                    modifier = modifier3,
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The amount is formatted into the template inside the bold span, so only that
                    // part is bold. A null totalAmount fills the template with an empty string.
                    val body = buildAnnotatedString {
                        append(stringResource(R.string.rechargeBalance_success))
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            val template = stringResource(R.string.recharge_success_total_amount_body)
                            val totalAmount = state.totalAmount
                            append(
                                String.format(
                                    template,
                                    if (totalAmount != null) AmountFormatter.format(totalAmount) else ""
                                )
                            )
                        }
                    }
                    // The caller's focusRequester lets it move focus to the title. The heading
                    // semantics mark the title as a heading for accessibility services.
                    val titleModifier = Modifier
                        .focusRequester(focusRequester)
                        .focusable()
                        .semantics { heading() }
                    Text(
                        text = stringResource(R.string.recharge_success_title),
                        modifier = titleModifier,
                        color = AppColors.TitleText,
                        style = FontStyles.Title
                    )
                    Text(
                        text = body,
                        color = AppColors.TitleText,
                        style = FontStyles.Body
                    )
                }
            }
            else -> {
                val list = `$data` as List<Int>
                val combination = `$state` as CombinationList
                for (number in list) {
                    // A number is enabled when the combination holds its decimal string. The
                    // lookup is cached and redone only when the combination instance changes.
                    val numberKey = remember(combination) { combination.contains(number.toString()) }
                    val text = number.toString()
                    val landLayout = `$isLandscape`
                    val bgColor = if (landLayout) AppColors.LandscapeChipBackground else AppColors.ChipBackground
                    val textColor = if (landLayout) AppColors.LandscapeChipText else AppColors.ChipText
                    // This is the count of numbers that fill complete rows of seven; 50 numbers
                    // give 49. Numbers up to that value get bottom spacing, so the last partial
                    // row gets none. It compares values with a count, so it assumes the list runs
                    // from 1 to list.size.
                    val maxNum = list.size / 7 * 7
                    val itemModifier = if (number <= maxNum) Modifier.padding(bottom = 6.dp) else Modifier
                    val onAction = `$onAction`
                    // The adapter is remembered for each callback, so recomposition builds a new
                    // one only when onAction changes.
                    val onClick = remember(onAction) { CallbackAdapter(3, onAction as (Int) -> Unit) }
                    DividerComposables.ListItem(
                        text = text,
                        backgroundColor = bgColor,
                        textColor = textColor,
                        modifier = itemModifier,
                        size = BetGrid.ItemSize,
                        isHalfSize = !landLayout,
                        isEnabled = numberKey,
                        onClick = onClick
                    )
                    // after the last number, fill the rest of the row with empty cells
                    if (number >= list.size) {
                        // This is the number of blank cells needed to complete seven columns. With
                        // 50 numbers, 50 % 7 = 1, which gives 6 spacers of item size.
                        val remaining = 7 - list.size % 7
                        for (i in 0 until remaining) {
                            Spacer(Modifier.size(BetGrid.ItemSize))
                        }
                    }
                }
            }
        }
    }
}
