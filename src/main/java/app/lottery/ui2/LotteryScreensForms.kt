package app.lottery.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import lottery.results.ResultItem

/**
 * A result's actions in the detail: the result card ([ResultCard]) with the [content]; a tap calls
 * [onClick], the action button hands the item to [onNavigation].
 */
@Composable
fun LotteryScreens.Companion.showActions(
    item: ResultItem,
    modifier: Modifier,
    onClick: () -> Any,
    onNavigation: (Any?) -> Any?,
    content: @Composable ColumnScope.() -> Unit
) = ResultCard(item = item, modifier = modifier, onClick = onClick, showAction = onNavigation, content = content)
