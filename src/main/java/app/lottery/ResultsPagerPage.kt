/*
 * Composes one pager page as a vertical column with a header text and a lazy list of results for
 * the page index. A remembered list state drives the lazy list. An effect built from isEnabled and
 * that state is launched with the flag as its key. The page index picks both the header wording
 * and, through ResultsListContent, which entry of the item lists is shown.
 */
package app.lottery

import androidx.compose.foundation.layout.d_2
import callbacks.SwitchLambda
import compat.ComposeCompat
import kotlin.jvm.internal.Lambda
import layout.ColumnLayout
import layout.LayoutArrangement
import lazy.ListStates
import lists.ResultsItemsScope
import node.ComposerFactory
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import app.tasks.SuspendTaskLambda
import titles.TitleText
import app.scanner.AlignmentDefaults
import app.scanner.ComposedModifiers
import runtime.endGroup

class ResultsPagerPage(
    val isEnabled: Boolean,
    val pageTitles: ArrayList<*>,
    val showTitle: Boolean,
    val pageItems: List<*>,
    val pageDetails: List<*>,
    val onPageSelected: SwitchLambda,
    val onPageContent: Function1<*, *>,
    val onAction: Function0<*>,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        val pageIndex = (p1 as Number).toInt()
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val pagerState = ListStates.rememberState(composer)
        val enabledState = isEnabled
        val state = enabledState
        val runtimeComposer = composer as ComposerImpl
        runtimeComposer.startReplaceGroup(179207907)
        // Both changed calls always run because Kotlin's or on Booleans does not short-circuit.
        // The task lambda is rebuilt only when either value changed or nothing is stored yet.
        val pagerKey = runtimeComposer.changed(enabledState) or runtimeComposer.changed(pagerState)
        var pagerLambda = runtimeComposer.rememberedValue()
        if (pagerKey || pagerLambda === Composer.Empty) {
            pagerLambda = SuspendTaskLambda(enabledState, pagerState, null, 5)
            runtimeComposer.updateRememberedValue(pagerLambda)
        }
        val effect = pagerLambda as Function2<*, *, *>
        runtimeComposer.endGroup(false)
        // The effect receives isEnabled as its key together with the remembered task.
        ComposeUtils.launchEffect(runtimeComposer, state, effect)
        val fillModifier = d_2.c
        val rowMeasure = ColumnLayout.measurePolicy(
            LayoutArrangement.top,
            AlignmentDefaults.horizontalStart,
            runtimeComposer,
            0,
        )
        val rowKey = java.lang.Long.hashCode(runtimeComposer.compositeKeyHashCode)
        val rowDensity = runtimeComposer.currentCompositionLocalMap
        val rowModifier = ComposedModifiers.materialize(runtimeComposer, fillModifier)
        val rowFactory = ComposerFactory.nodeFactory
        // The column node opened here is closed by the final endGroup(true). The header and lazy
        // list between them become its children.
        runtimeComposer.startNode()
        if (runtimeComposer.inserting) {
            runtimeComposer.createNode(rowFactory)
        } else {
            runtimeComposer.useNode()
        }
        ComposeUtils.set(runtimeComposer, rowMeasure, ComposerFactory.setMeasurePolicy)
        ComposeUtils.set(runtimeComposer, rowDensity, ComposerFactory.setLocals)
        val setKey = ComposerFactory.setCompositeKeyHash
        if (runtimeComposer.inserting || runtimeComposer.rememberedValue() != rowKey) {
            ComposeCompat.setKeyHash(rowKey, runtimeComposer, rowKey, setKey)
        }
        ComposeUtils.set(runtimeComposer, rowModifier, ComposerFactory.setModifier)
        // Page 0 uses a fixed header. Any other index reads pageTitles[pageIndex] as a String, so
        // index 2, for example, needs at least three entries with a String at position 2.
        val headerText = if (pageIndex == 0) {
            "resultados."
        } else {
            com.google.android.gms.internal.mlkit_common.a_2.m(
                StringBuilder("resultados de "),
                pageTitles[pageIndex] as String,
                '.',
            )
        }
        TitleText.showTitle(headerText, runtimeComposer, 0)
        // showTitle decides which list ResultsListContent reads from, and pageIndex selects the
        // entry inside that list.
        val pageContent = ResultsListContent(
            showTitle,
            pageItems,
            pageIndex,
            pageDetails,
            onPageSelected,
            onPageContent,
            onAction,
        )
        ResultsItemsScope.lazyColumn(
            null,
            pagerState,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            pageContent,
            runtimeComposer,
            0,
            509,
        )
        runtimeComposer.endGroup(true)
        return Unit
    }
}
