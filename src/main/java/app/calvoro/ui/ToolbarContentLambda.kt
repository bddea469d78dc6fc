/*
 * Emits a layout node that fills the available size and places one of two arrangements inside it,
 * chosen by enabled. When enabled is true, BottomSheetContent receives the fill modifier and an
 * ExpandedToolbarContent lambda. When it is false, BottomSheetContent gets a weighted body that
 * carries semantics and a nested scroll connection built from onScroll, and a second call then
 * draws a header surface holding CollapsedToolbarContent, whose elevation depends on offsetState
 * compared with heightRef. The node is opened before either branch and closed after both, so each
 * branch must balance its own replace groups.
 */
package app.calvoro.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.header.HeaderScaffoldLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ToolbarContentLambda(
    @JvmField val enabled: Boolean,
    @JvmField val expandedContent: () -> Unit,
    @JvmField val collapsedContent: () -> Unit,
    @JvmField val progress: ToolbarProgress,
    @JvmField val info: ToolbarInfo,
    @JvmField val scaffoldState: mn.j,
    @JvmField val pinned: Boolean,
    @JvmField val title: String,
    @JvmField val focusRequester: FocusRequester,
    @JvmField val containerColor: Long,
    @JvmField val heightRef: Ref.FloatRef,
    @JvmField val scrollContent: ComposableLambda,
    @JvmField val collapsedHeight: Float,
    @JvmField val expandedContent2: ComposableLambda,
    @JvmField val onScroll: Function1<*, *>,
    @JvmField val offsetState: MutableState<Dp>,
    @JvmField val density: o4.c_2,
    @JvmField val minHeight: Float,
    @JvmField val maxHeight: Float,
    @JvmField val offsetRef: Ref.FloatRef,
    @JvmField val alphaState: MutableState<*>,
    @JvmField val textAlphaState: MutableState<*>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips the whole body when the masked changed bits equal 2 and the composer reports
        // skipping; otherwise the node and its children are emitted again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column filling the whole available size
            val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
            val measurePolicy = g1.v_2.a(g1.k_2.c, r2.d_2.r, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(fillModifier)
            val factory = ComposeUiNode.Constructor
            // startReusableNode must come before the Updater calls and be matched by endNode at
            // the end; on first insertion a new ComposeUiNode is created, otherwise the existing
            // node is reused and only its measure policy, locals, key hash and modifier are set
            // again.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            if (enabled) {
                composer.startReplaceGroup(389001156)
                composer.startReplaceGroup(389001194)
                // The Dp state is created only when rememberedValue returns Composer.Empty, that
                // is on the first composition at this slot; later recompositions get the same
                // instance back.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = mutableStateOf(Dp(0f))
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST")
                val rememberedOffset = remembered as MutableState<Dp>
                composer.endReplaceGroup()
                // In the enabled arrangement the content receives the full fill modifier, and its
                // content lambda is wrapped with composableLambda under a fixed key around an
                // ExpandedToolbarContent built from scrollContent, collapsedHeight and
                // expandedContent2.
                CollapsingToolbarSheetKt.BottomSheetContent(
                    expandedContent,
                    collapsedContent,
                    progress,
                    info,
                    fillModifier,
                    scaffoldState,
                    pinned,
                    title,
                    focusRequester,
                    containerColor,
                    composableLambda(
                        composer,
                        -693070103,
                        true,
                        ExpandedToolbarContent(scrollContent, collapsedHeight, expandedContent2),
                    ),
                    composer,
                    24576,
                    48,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(389003077)
                // weight must be positive
                if (!(1.0f > 0.0)) {
                    h1.a_2.a("invalid weight; must be greater than zero")
                }
                // The body takes weight 1 with fill true, adds the body semantics and routes
                // nested scroll events to a ToolbarNestedScrollConnection built from onScroll; its
                // content is a HeaderScaffoldLambda around scrollContent.
                CollapsingToolbarSheetKt.BottomSheetContent(
                    expandedContent,
                    collapsedContent,
                    progress,
                    info,
                    LayoutWeightElement(1.0f, true)
                        .semantics(false, ToolbarLambdas.bodySemantics)
                        .nestedScroll(ToolbarNestedScrollConnection(onScroll), null),
                    scaffoldState,
                    pinned,
                    title,
                    focusRequester,
                    containerColor,
                    composableLambda(
                        composer,
                        -1140637006,
                        true,
                        HeaderScaffoldLambda(scrollContent, 2),
                    ),
                    composer,
                    0,
                    48,
                )
                // The header surface gets 10dp rounded top corners, and its bottom corners keep
                // the shape's default.
                val cornerRadius = 10f
                val shape = RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp)
                val toolbarModifier = Modifier.semantics(false, ToolbarLambdas.headerSemantics)
                // No elevation while the toolbar offset is past the header height
                val elevation =
                    if (CollapsingToolbarSheetKt.readDp(offsetState).compareTo(heightRef.element) > 0) 0f else 1f
                // Elevation example: with readDp(offsetState) at 40 and heightRef.element at 30
                // the comparison is positive and elevation is 0f, while 30 against 30 gives 1f.
                // The surface's content is CollapsedToolbarContent, which receives the density,
                // height limits, offset reference and alpha states.
                cb.a_2.b(
                    toolbarModifier,
                    shape,
                    y2.r_2.e,
                    elevation,
                    composableLambda(
                        composer,
                        1915641967,
                        true,
                        CollapsedToolbarContent(
                            density,
                            minHeight,
                            maxHeight,
                            offsetRef,
                            enabled,
                            alphaState,
                            textAlphaState,
                            offsetState,
                            expandedContent2,
                        ),
                    ),
                    composer,
                    1573248,
                    24,
                )
                composer.endReplaceGroup()
            }
            // Closes the node opened by startReusableNode; it runs after either branch, so both
            // arrangements sit inside the same filling node.
            composer.endNode()
        }
    }
}
