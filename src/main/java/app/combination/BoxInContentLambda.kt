/*
 * Fills a box with a themed, scrolling list of the screen's rows. On each composition that is not
 * skipped, it builds a modifier chain (full size, background, 20 dp side padding, pointer handling
 * tied to the FocusController) and a 15 dp item spacing. It then hands every constructor value to
 * a LazyListBuilder, which LazyColumn calls to declare the items. The navigator LazyListState is
 * used as the column's scroll state, so the scroll position belongs to whoever created that state.
 */
package app.combination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.gestures.FocusPointerHandler
import app.input.ColorSpec
import app.input.FocusController
import app.lottery.model.GameInfo
import app.sheet.ConsecutiveGamesState
import app.coroutines3.SetIntValueAction
import app.theme.ThemeColors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the values the list content needs; each composition passes them unchanged into
 * LazyListBuilder, where showExtra becomes showFooter.
 */
class BoxInContentLambda (
    private val columns: Int,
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
    private val showExtra: Boolean
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(
        box: BoxScope,
        composer: Composer,
        flags: Int
    ) {
        // Nothing changed since the last composition: skip this group
        if ((flags and 0x51) == 16 && composer.skipping) {
            // Skipping keeps the LazyColumn emitted last time; the return stops a second column
            // being emitted in the same group.
            composer.skipToGroupEnd()
            return
        }
        // Order matters here: background comes before padding, so the colour covers the whole box
        // while only the content is inset 20 dp at start and end.
        val padding = Modifier.fillMaxSize()
            .background(ThemeColors.background, RectangleShape)
            .padding(
                start = 20.dp,
                end = 20.dp
            )
        // With Unit as the key, the pointer block keeps running across recompositions instead of
        // restarting each time this body runs.
        val boxModifier = padding.pointerInput(Unit, FocusPointerHandler(listState, 1))
        // Adds 15 dp between each pair of adjacent items, with no gap before the first item or
        // after the last.
        val spacing = Arrangement.spacedBy(15.dp)
        // This builder does no drawing itself; LazyColumn invokes it on a LazyListScope to
        // register the rows.
        val contentLambda = LazyListBuilder(
            columnCount = columns,
            index = index,
            theme = theme,
            style = style,
            backgroundStyle = backgroundStyle,
            iconStyle = iconStyle,
            headerStyle = headerStyle,
            footerStyle = footerStyle,
            selection = selection,
            expandedState = expandedState,
            navigator = navigator,
            labelMap = labelMap,
            colorMap = colorMap,
            info = info,
            items = items,
            model = model,
            coroutineScope = coroutineScope,
            itemContent = itemContent,
            footerContent = footerContent,
            listState = listState,
            modifier = modifier,
            footerModifier = footerModifier,
            headerModifier = headerModifier,
            showFooter = showExtra
        )
        // navigator is passed as the list state, so the scroll position survives this body being
        // recomposed as long as the caller keeps the same state object.
        LazyColumn(
            boxModifier, navigator, null, false, spacing,
            null, null, false, null,
            contentLambda,
            composer, 24576, 492
        )
    }
}
