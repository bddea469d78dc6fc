/*
 * Provides four call shapes of showResultCard that all delegate to ResultSummaryCard, plus
 * showResultDetail for a draw's extra winning numbers. The shapes differ in how they choose the
 * modifier, the header, the height limit and the action button. Overload resolution picks a shape
 * from the parameter types, for example a Float height versus a Dp height. Float values are
 * wrapped into Dp unchanged, so 120f becomes 120.dp.
 */
package app.lottery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.lottery.ui3.InfoDialog
import es.valrelor.juegosonce.mobile.R
import lottery.results.Combination
import androidx.compose.ui.unit.Dp
import lottery.results.ResultItem

/**
 * A result's card in the results feed in the item form the extra draws and the Calvoro call: the
 * game's header, the [content], and for a playable game ([isPlayable] and the item's own flag) its
 * action button, which runs [actionButtonBehaviour]; at most [fixedHeight] tall; a tap calls
 * [navigator].
 */
@Composable
fun showResultCard(
    result: ResultItem,
    actionButtonBehaviour: () -> Unit,
    isPlayable: Boolean,
    fixedHeight: Float,
    navigator: () -> Unit,
    content: @Composable () -> Unit
) {
    ResultSummaryCard(
        item = result,
        modifier = result.detailModifier(navigator),
        showHeader = true,
        height = Dp(fixedHeight),
        onClick = navigator
    ) {
        content()
        // Both the caller's isPlayable and the item's own isPlayable() must be true; if either is
        // false, the button is dropped and the content stays.
        if (isPlayable && result.isPlayable()) {
            TextButton(onClick = actionButtonBehaviour) { Text(text = result.actionLabel) }
        }
    }
}

/**
 * The same in the Cuponazo's form: the card's [modifier] is given, [onActionClick] is both the tap
 * and the action button's callback, drawn as a text button when [subtleActionButton], else as a
 * filled one; [buttonMaxWidth] is the card's height limit.
 */
@Composable
fun showResultCard(
    item: ResultItem,
    modifier: Modifier,
    onActionClick: () -> Unit,
    subtleActionButton: Boolean,
    buttonMaxWidth: Float,
    content: @Composable () -> Unit
) {
    ResultSummaryCard(
        item = item,
        modifier = modifier,
        showHeader = true,
        height = Dp(buttonMaxWidth),
        onClick = onActionClick
    ) {
        content()
        // Unlike the first form, only the item's own flag decides whether a button appears.
        if (item.isPlayable()) {
            if (subtleActionButton) {
                TextButton(onClick = onActionClick) { Text(text = item.actionLabel) }
            } else {
                Button(onClick = onActionClick) { Text(text = item.actionLabel) }
            }
        }
    }
}

/**
 * The same in the Sueldazo's and Mi Día's form: the game's header when [showHeader], the
 * [content] with [contentPadding] around it, at most the items' card height; a tap calls
 * [onNavigation].
 */
@Composable
fun showResultCard(
    item: ResultItem,
    modifier: Modifier,
    showHeader: Boolean,
    contentPadding: Dp,
    onNavigation: () -> Unit,
    content: @Composable () -> Unit
) {
    // The height limit is always ResultItem.MAX_HEIGHT wrapped as Dp, whatever the caller passes.
    ResultSummaryCard(
        item = item,
        modifier = modifier,
        showHeader = showHeader,
        height = Dp(ResultItem.MAX_HEIGHT),
        onClick = onNavigation
    ) {
        // The padding surrounds only the content and sits inside ResultSummaryCard's own 16 dp
        // padding, so the header is not indented by contentPadding.
        Box(modifier = Modifier.padding(contentPadding)) { content() }
    }
}

/**
 * The same in the Christmas draw's form: the game's header and the [content], at most [height]
 * tall; a tap calls [navController]; a playable game's action button, when [enabled], runs
 * [action].
 */
@Composable
fun showResultCard(
    item: ResultItem,
    action: () -> Unit,
    enabled: Boolean,
    height: Dp,
    navController: () -> Unit,
    content: @Composable () -> Unit
) {
    // Here the height arrives as a Dp and passes through unchanged.
    ResultSummaryCard(
        item = item,
        modifier = item.detailModifier(navController),
        showHeader = true,
        height = height,
        onClick = navController
    ) {
        content()
        // enabled gates only the button; the card tap still calls navController when enabled is
        // false.
        if (enabled && item.isPlayable()) {
            TextButton(onClick = action) { Text(text = item.actionLabel) }
        }
    }
}

/**
 * A draw's additional winning numbers in the detail (the Cuponazo's and Sueldazo's lists): the
 * title, one number with its series a line, and the link to see more; the whole list is one
 * spoken element, [drawText], whose tap calls [onShowMore]. An empty list shows nothing.
 */
@Composable
fun showResultDetail(items: ArrayList<Combination>, drawText: String, onShowMore: () -> Unit) {
    // Returning before the Column means an empty list adds no node and no click target.
    if (items.isEmpty()) return
    // mergeDescendants with contentDescription makes the column a single accessibility node
    // announced as drawText. The texts clear their own semantics so they are not read a second
    // time.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { contentDescription = drawText }
            .clickable(onClickLabel = "Acceder al detalle del resultado.", onClick = onShowMore),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.results_detail_additionalPrizes), modifier = Modifier.clearAndSetSemantics {})
        items.forEach { InfoDialog(it.first, it.second) }
        Text(text = stringResource(R.string.commons_seeMore), modifier = Modifier.clearAndSetSemantics {})
    }
}
