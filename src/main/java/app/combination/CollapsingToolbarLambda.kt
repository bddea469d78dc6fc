/*
 * Column content that owns the list's scroll state and places the list inside BoxInLayout.BoxIn.
 * On each composition that is not skipped, it remembers a LazyListState and combines it with its
 * constructor values into a BoxInContentLambda. That lambda is passed to BoxIn as the box content.
 * Data then flows from here into BoxInContentLambda, on to LazyListBuilder and finally to the
 * per-row lambdas. The FocusController is passed down unchanged as listState.
 */
package app.combination

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import app.input.ColorSpec
import app.input.FocusController
import app.layout.BoxInLayout
import app.lottery.model.GameInfo
import app.sheet.ConsecutiveGamesState
import app.coroutines3.SetIntValueAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

/**
 * Apart from the LazyListState created in invoke, every value the list needs arrives through this
 * constructor and is forwarded as is.
 */
class CollapsingToolbarLambda(
    private val listState: FocusController,
    private val items: ImmutableList<Any?>,
    private val showExtra: Boolean,
    private val columns: Int,
    private val modifier: ColorSpec,
    private val selection: State<*>,
    private val model: SetIntValueAction,
    private val labelMap: Map<*, *>,
    private val colorMap: Map<*, *>,
    private val expandedState: State<*>,
    private val itemContent: Function1<Any?, Unit>,
    private val style: MutableState<*>,
    private val coroutineScope: CoroutineScope,
    private val backgroundStyle: MutableState<*>,
    private val theme: ConsecutiveGamesState,
    private val iconStyle: MutableState<*>,
    private val info: GameInfo?,
    private val index: Int,
    private val footerContent: Function1<Any?, Unit>,
    private val footerModifier: ColorSpec,
    private val headerModifier: ColorSpec,
    private val headerStyle: MutableState<*>,
    private val footerStyle: MutableState<*>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        flags: Int
    ) {
        // Nothing changed since the last composition: skip this group
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Remembering the state in this group keeps the scroll position between
            // recompositions; creating a new state on each call would send the list back to the
            // top.
            val lazyListState = rememberLazyListState(composer)
            // The remembered state becomes navigator, which LazyColumn uses as its state and
            // LazyListBuilder also hands to ExtrasItemLambda.
            val composed = BoxInContentLambda(
                columns = columns,
                index = index,
                theme = theme,
                style = style,
                backgroundStyle = backgroundStyle,
                iconStyle = iconStyle,
                headerStyle = headerStyle,
                footerStyle = footerStyle,
                selection = selection,
                expandedState = expandedState,
                navigator = lazyListState,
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
                showExtra = showExtra
            )
            // composableLambda keeps one wrapper remembered in this group and gives it the new
            // BoxInContentLambda on each pass, so BoxIn receives the same lambda instance every
            // time.
            BoxInLayout.BoxIn(
                null,
                null,
                composableLambda(composer, -1815479087, true, composed),
                composer,
                384,
                3
            )
        }
    }
}
