/*
 * Declares the list's rows in a fixed order when LazyColumn invokes it. The order is: a
 * LotteryItemContent row, one CombinationItems row per entry in items, an extras row for short
 * lists, the draw-dates row, a shared static row and, if showFooter is set, an onboarding sheet
 * row. Each row is a small lambda object built from the constructor values and wrapped with
 * composableLambdaInstance. Nothing is drawn here; the lambdas compose later, when their rows are
 * shown.
 */
package app.combination

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.extras.ExtrasItemLambda
import app.input.ColorSpec
import app.input.FocusController
import app.lists.LazyItemsFactory
import app.lottery.model.GameInfo
import app.onboarding.ui.OnboardingSheetLambda
import app.sheet.ConsecutiveGamesState
import app.coroutines3.SetIntValueAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

class LazyListBuilder(
    private val columnCount: Int,
    private val index: Int,
    private val theme: ConsecutiveGamesState,
    private val style: MutableState<*>,
    private val backgroundStyle: MutableState<*>,
    private val iconStyle: MutableState<*>,
    private val headerStyle: MutableState<*>,
    private val footerStyle: MutableState<*>,
    private val selection: State<*>,
    private val expandedState: State<*>,
    private val navigator: LazyListState,
    private val labelMap: Map<*, *>,
    private val colorMap: Map<*, *>,
    private val info: GameInfo?,
    private val items: ImmutableList<Any?>,
    private val model: SetIntValueAction,
    private val coroutineScope: CoroutineScope,
    private val itemContent: Function1<Any?, Unit>,
    private val footerContent: Function1<Any?, Unit>,
    private val listState: FocusController,
    private val modifier: ColorSpec,
    private val footerModifier: ColorSpec,
    private val headerModifier: ColorSpec,
    private val showFooter: Boolean
) : Function1<LazyListScope, Unit> {

    override fun invoke(it: LazyListScope) {
        val selectionState = selection
        val model = this.model
        val columns = columnCount
        val itemModifier = modifier

        // The first row receives the column count, the modifier, the selection state and the
        // model.
        val lotteryItemContent = LotteryItemContent(columns, itemModifier, selectionState, model)
        it.item(null, null, composableLambdaInstance(443603558, true, lotteryItemContent))

        val size = items.size
        val listItems = LazyItemsFactory(items, 3)
        val headerSection = CombinationItems(
            items,
            labelMap,
            colorMap,
            items,
            expandedState,
            listState,
            itemContent,
            style,
            coroutineScope,
            backgroundStyle,
            theme,
            iconStyle
        )
        val body = composableLambdaInstance(2039820996, true, headerSection)
        // The null key makes rows identified by position, so inserting or removing an entry shifts
        // any per-row state onto its neighbours; listItems fills the content-type slot.
        it.items(size, null, listItems, body)

        // Short lists get an extra item below the combinations
        if (items.size < 5) {
            // ExtrasItemLambda receives navigator, the same LazyListState that scrolls this list.
            val extrasLambda = ExtrasItemLambda(
                items,
                itemContent,
                coroutineScope,
                expandedState,
                colorMap,
                navigator,
                6
            )
            it.item(content = composableLambdaInstance(-1336180223, true, extrasLambda))
        }

        // index becomes the position argument of the draw-dates row.
        val footerItem = ItemContentLambda(info, index, footerContent)

        it.item(content = composableLambdaInstance(
            -71068451,
            true, footerItem
        ))
        // staticItemContent is one shared instance, not a new lambda built on each invoke.
        it.item(content = ScreenComposables.staticItemContent)

        // showFooter carries showExtra from CollapsingToolbarLambda; when it is false, the list
        // ends with the static row.
        if (showFooter) {
            val footerLambda = OnboardingSheetLambda(
                footerModifier,
                headerModifier,
                headerStyle,
                footerStyle, coroutineScope, 1
            )
            it.item(content = composableLambdaInstance(
                -1046298184, true, footerLambda
            ))
        }
    }
}
