/*
 * Renders one of two composable bodies, picked by an integer kind fixed at construction: a header
 * column for kind 0, or the scrollable lottery content column for any other kind. The two public
 * constructors pack their differently typed arguments into the same shared fields, and invoke
 * casts them back by kind, so each field's meaning depends on which constructor built the
 * instance. Both bodies drive the Composer directly: open a layout node, set its measure policy,
 * composition locals, key hash and modifier, emit children, then close the node. The content body
 * shows a loading indicator while loading or when there is no feed, otherwise banners, a grid of
 * product cards and a trailing column.
 */
package app.callbacks3

import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import app.actions.KeyboardAction
import app.actions.SizeCallback
import app.banners.BannerClickHandler
import app.carousel.LotteryCarousel
import app.headers.SectionTitle
import app.loading.LoadingIndicator
import jalnovia.JalnoViaState
import app.lottery2.CarouselItem
import app.lottery2.LotteryFeed
import app.lottery2.LotteryProduct
import app.products.LotteryProductCard
import app.products.ProductClickAction
import app.scroll.ScrollAction
import app.utils.isSmallScreen
import app.utils.toImmutable
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import f2.A
import f2.O
import f2.d
import f2.g

/**
 * The primary constructor is private, so kind is always 0 (header constructor) or 1 (content
 * constructor). Each field must be read with the cast that matches the kind. For example,
 * stepOrHeightState holds the step state for kind 0 and the height state for kind 1, and
 * onActionOrRequester holds the action or the BringIntoViewRequester.
 */
class LotteryListItem private constructor(
    private val kind: Int,
    private val titleOrUiState: Any?,
    private val onBackOrScrollState: Any?,
    private val keyboardOrDensity: Any?,
    private val onActionOrRequester: Any?,
    private val stepOrHeightState: MutableState<*>,
    private val listStateOrViewModel: Any?,
    private val configOrContext: Any?,
    private val scopeOrSelection: Any?
) : Function3<Any, Composer, Int, Unit> {

    // Header item of the lazy list
    constructor(
        title: String,
        onBack: () -> Unit,
        keyboardController: SoftwareKeyboardController?,
        onAction: () -> Unit,
        step: MutableState<LotteryStep>,
        listState: i1.d0_2,
        config: mn.j,
        scope: CoroutineScope
    ) : this(0, title, onBack, keyboardController, onAction, step, listState, config, scope)

    // Scrollable lottery content with banners and products
    constructor(
        uiState: JalnoViaState,
        scrollState: a1.e2_2,
        density: Density,
        heightState: MutableState<*>,
        requester: BringIntoViewRequester,
        viewModel: LotteryViewModel,
        context: Context,
        selection: MutableState<*>
    ) : this(1, uiState, scrollState, density, requester, heightState, viewModel, context, selection)

    /**
     * Acts as the item content lambda. p1 is never read, p2 is the active Composer and p3 carries
     * the changed flags that decide whether the body may be skipped.
     */
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                // When p3 masked with 0x51 equals 16 and the composer reports it may skip, the
                // whole header is skipped and the previous output is kept.
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val title = titleOrUiState as String
                    val onBack = onBackOrScrollState as () -> Unit
                    val keyboardController = keyboardOrDensity as SoftwareKeyboardController?
                    val onAction = onActionOrRequester as () -> Unit
                    val listState = listStateOrViewModel as i1.d0_2
                    val config = configOrContext as mn.j
                    val scope = scopeOrSelection as CoroutineScope
                    // The policy, key hash, locals and materialized modifier are all computed
                    // before startReusableNode, because the Updater calls below apply them to the
                    // node that is then current.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p2, 0)
                    val keyHash = p2.compositeKeyHashCode.hashCode()
                    val localMap = p2.currentCompositionLocalMap
                    val materialized = materializeModifier(p2, Modifier)
                    p2.startReusableNode()
                    // On first composition a new UI node is created. On recomposition the existing
                    // node is reused, so the Updater sets only touch values that changed.
                    if (p2.inserting) {
                        p2.createNode(ComposeUiNode.Constructor)
                    } else {
                        p2.useNode()
                    }
                    Updater<ComposeUiNode>(p2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The composite key hash is remembered in the slot table and pushed to the
                    // node only on insertion or when it differs, which avoids rewriting it on
                    // every pass.
                    if (p2.inserting || p2.rememberedValue() != keyHash) {
                        p2.updateRememberedValue(keyHash)
                        p2.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(p2).set(materialized, ComposeUiNode.SetModifier)
                    val step = stepOrHeightState
                    // The header is enabled for every step except LotteryStep.TWO.
                    val enabled = step.value != LotteryStep.TWO
                    p2.startReplaceGroup(-793238014)
                    // The keyboard action is rebuilt only when the keyboard controller, the
                    // onAction instance or the step state changes. Otherwise the remembered
                    // instance is reused, so the header receives a stable callback.
                    val invalid = p2.changed(keyboardController) or p2.changedInstance(onAction) or p2.changed(step)
                    var onDone = p2.rememberedValue()
                    // Composer.Empty marks a slot that has never been written, which covers the
                    // very first composition.
                    if (invalid || onDone === Composer.Empty) {
                        onDone = KeyboardAction(keyboardController, 16, onAction, step)
                        p2.updateRememberedValue(onDone)
                    }
                    p2.endReplaceGroup()
                    // The scroll action is built fresh on each pass from the coroutine scope and
                    // list state. The same list state is also handed to the header directly.
                    LotteryHeader(
                        null, title, onBack, onDone as () -> Unit, enabled,
                        ScrollAction(11, scope, listState), listState, config, p2, 0
                    )
                    // Closes the node opened at startReusableNode. Without it the composer's node
                    // stack would be unbalanced.
                    p2.endNode()
                }
            }
            else -> {
                // Unlike the header branch, these two casts run before the skip check, so both
                // fields must already hold these types even when the body is skipped.
                val density = keyboardOrDensity as Density
                val uiState = titleOrUiState as JalnoViaState
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                    return
                }
                // While loading, only the indicator is emitted, and none of the content groups
                // below are entered.
                if (uiState.isLoading) {
                    p2.startReplaceGroup(-157108906)
                    LoadingIndicator(0, 1, p2)
                    p2.endReplaceGroup()
                } else {
                    p2.startReplaceGroup(-157108851)
                    val scrollState = onBackOrScrollState as a1.e2_2
                    // Wraps the modifier with the scroll state and a true flag before the size
                    // callback is attached.
                    val scrollModifier = vn.l_2.O(Modifier, scrollState, true)
                    p2.startReplaceGroup(-157108686)
                    val densityChanged = p2.changed(density)
                    var onPositioned = p2.rememberedValue()
                    // The size callback writes into the height state held in stepOrHeightState. It
                    // is remembered and rebuilt only when the density changes, so a change in that
                    // state object alone does not rebuild it.
                    if (densityChanged || onPositioned === Composer.Empty) {
                        onPositioned = SizeCallback(density, stepOrHeightState, 3)
                        p2.updateRememberedValue(onPositioned)
                    }
                    p2.endReplaceGroup()
                    // The remembered callback is attached to the scroll modifier, and the combined
                    // modifier becomes the outer column's modifier.
                    val contentModifier = androidx.compose.ui.layout.a_2.d(scrollModifier, onPositioned as (Any?) -> Unit)
                    val requester = onActionOrRequester as BringIntoViewRequester
                    val viewModel = listStateOrViewModel as LotteryViewModel
                    val context = configOrContext as Context
                    val selection = scopeOrSelection as MutableState<*>
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p2, 0)
                    val keyHash = p2.compositeKeyHashCode.hashCode()
                    val localMap = p2.currentCompositionLocalMap
                    val materialized = materializeModifier(p2, contentModifier)
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(ComposeUiNode.Constructor)
                    } else {
                        p2.useNode()
                    }
                    Updater<ComposeUiNode>(p2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    if (p2.inserting || p2.rememberedValue() != keyHash) {
                        p2.updateRememberedValue(keyHash)
                        p2.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(p2).set(materialized, ComposeUiNode.SetModifier)
                    // A null feed yields a null content value, which the check after this group
                    // turns into a loading indicator.
                    val feed: LotteryFeed? = uiState.feed
                    p2.startReplaceGroup(962122091)
                    // content is Unit when the feed is present and null otherwise. That is the
                    // only signal the later group uses.
                    val content: Unit? = if (feed == null) {
                        null
                    } else {
                        val banners = feed.banners
                        p2.startReplaceGroup(962122129)
                        // The carousel is emitted only for a non-empty banner list. Its own
                        // replace group keeps the slot layout stable whether or not it is present.
                        if (!banners.isEmpty()) {
                            val carouselModifier = Modifier.bringIntoViewRequester(requester)
                            // Each banner maps one-to-one to a CarouselItem built from its id,
                            // image URL and link, in the same order.
                            val items = banners.map { CarouselItem(it.id, it.imageUrl, it.link) }
                            LotteryCarousel(carouselModifier, items, BannerClickHandler(viewModel), p2, 64)
                        }
                        p2.endReplaceGroup()
                        // Inner column holding the section title and the product rows, padded by a
                        // dimension resource read through the composer.
                        val listModifier = Modifier.padding(p5.f_2.A(p2, R.dimen.padding_small))
                        val listPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p2, 0)
                        val listKeyHash = p2.compositeKeyHashCode.hashCode()
                        val listLocalMap = p2.currentCompositionLocalMap
                        val listMaterialized = materializeModifier(p2, listModifier)
                        p2.startReusableNode()
                        if (p2.inserting) {
                            p2.createNode(ComposeUiNode.Constructor)
                        } else {
                            p2.useNode()
                        }
                        Updater<ComposeUiNode>(p2).set(listPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(p2).set(listLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                        if (p2.inserting || p2.rememberedValue() != listKeyHash) {
                            p2.updateRememberedValue(listKeyHash)
                            p2.apply(listKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        }
                        Updater<ComposeUiNode>(p2).set(listMaterialized, ComposeUiNode.SetModifier)
                        // The product list is converted once, and the same immutable list is
                        // passed to every click action so each one can see the whole list.
                        val products: ImmutableList<LotteryProduct> = toImmutable(feed.products)
                        SectionTitle("Loter\u00edas de los productos de la NORVA", p2, 6)
                        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
                        // Two products per row, one per row on small screens
                        if (!isSmallScreen(displayMetrics, p2.consume(LocalDensity).fontScale)) {
                            // Wide layout branch: each row holds two cards of equal weight.
                            p2.startReplaceGroup(459132409)
                            // Steps through even indices. With 5 products the rows start at 0, 2
                            // and 4. An empty list gives the range 0..-1 and emits no rows.
                            for (index in 0..products.size - 1 step 2) {
                                val rowModifier = Modifier.fillMaxWidth()
                                val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, p2, 0)
                                val rowKeyHash = p2.compositeKeyHashCode.hashCode()
                                val rowLocalMap = p2.currentCompositionLocalMap
                                val rowMaterialized = materializeModifier(p2, rowModifier)
                                p2.startReusableNode()
                                if (p2.inserting) {
                                    p2.createNode(ComposeUiNode.Constructor)
                                } else {
                                    p2.useNode()
                                }
                                Updater<ComposeUiNode>(p2).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                                Updater<ComposeUiNode>(p2).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                                if (p2.inserting || p2.rememberedValue() != rowKeyHash) {
                                    p2.updateRememberedValue(rowKeyHash)
                                    p2.apply(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                                }
                                Updater<ComposeUiNode>(p2).set(rowMaterialized, ComposeUiNode.SetModifier)
                                val product = products[index]
                                val rowScope = RowScopeInstance
                                LotteryProductCard(
                                    with(rowScope) { Modifier.weight(1.0f) }, product,
                                    ProductClickAction(viewModel, product, products, selection, 0), p2, 0
                                )
                                // The partner card is shown only when it exists. With 5 products,
                                // the row at index 4 has nextIndex 5, which is not below 5, so the
                                // else branch runs.
                                val nextIndex = index + 1
                                if (nextIndex < products.size) {
                                    p2.startReplaceGroup(1328623415)
                                    val nextProduct = products[nextIndex]
                                    LotteryProductCard(
                                        with(rowScope) { Modifier.weight(1.0f) }, nextProduct,
                                        ProductClickAction(viewModel, nextProduct, products, selection, 1), p2, 0
                                    )
                                    p2.endReplaceGroup()
                                } else {
                                    // With no second product, g1.e_2.d receives a weight(1f)
                                    // modifier in the slot a second card would fill.
                                    p2.startReplaceGroup(1328624383)
                                    g1.e_2.d(p2, with(rowScope) { Modifier.weight(1.0f) })
                                    p2.endReplaceGroup()
                                }
                                // Ends this row's node before the next iteration opens a new one.
                                p2.endNode()
                            }
                            p2.endReplaceGroup()
                        } else {
                            // Small-screen branch: one card per full-width row.
                            p2.startReplaceGroup(459134536)
                            for (product in products) {
                                val rowModifier = Modifier.fillMaxWidth()
                                val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, p2, 0)
                                val rowKeyHash = p2.compositeKeyHashCode.hashCode()
                                val rowLocalMap = p2.currentCompositionLocalMap
                                val rowMaterialized = materializeModifier(p2, rowModifier)
                                p2.startReusableNode()
                                if (p2.inserting) {
                                    p2.createNode(ComposeUiNode.Constructor)
                                } else {
                                    p2.useNode()
                                }
                                Updater<ComposeUiNode>(p2).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                                Updater<ComposeUiNode>(p2).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                                if (p2.inserting || p2.rememberedValue() != rowKeyHash) {
                                    p2.updateRememberedValue(rowKeyHash)
                                    p2.apply(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                                }
                                Updater<ComposeUiNode>(p2).set(rowMaterialized, ComposeUiNode.SetModifier)
                                // Here the weight is given as a LayoutWeightElement with fill
                                // true, rather than through RowScope. Each call site in this file
                                // passes its own last argument (0, 1 or 2) to ProductClickAction.
                                LotteryProductCard(
                                    LayoutWeightElement(1.0f, true), product,
                                    ProductClickAction(viewModel, product, products, selection, 2), p2, 0
                                )
                                p2.endNode()
                            }
                            p2.endReplaceGroup()
                        }
                        // Closes the padded inner column, so the next column is a sibling of it
                        // inside the outer column.
                        p2.endNode()
                        val bottomPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p2, 0)
                        val bottomKeyHash = p2.compositeKeyHashCode.hashCode()
                        val bottomLocalMap = p2.currentCompositionLocalMap
                        val bottomMaterialized = materializeModifier(p2, Modifier)
                        p2.startReusableNode()
                        if (p2.inserting) {
                            p2.createNode(ComposeUiNode.Constructor)
                        } else {
                            p2.useNode()
                        }
                        Updater<ComposeUiNode>(p2).set(bottomPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(p2).set(bottomLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                        if (p2.inserting || p2.rememberedValue() != bottomKeyHash) {
                            p2.updateRememberedValue(bottomKeyHash)
                            p2.apply(bottomKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        }
                        Updater<ComposeUiNode>(p2).set(bottomMaterialized, ComposeUiNode.SetModifier)
                        // The trailing column holds a single g1.e_2.d call, with a modifier built
                        // from Modifier and the value 95.
                        g1.e_2.d(p2, androidx.compose.foundation.layout.d_2.g(Modifier, 95))
                        p2.endNode()
                        Unit
                    }
                    p2.endReplaceGroup()
                    p2.startReplaceGroup(-157108418)
                    // Also covers a finished load with no feed: the screen then shows the
                    // indicator instead of staying empty.
                    if (content == null) {
                        LoadingIndicator(0, 1, p2)
                    }
                    p2.endReplaceGroup()
                    // Closes the outer scrolling column and then the -157108851 group, in the
                    // reverse order they were opened.
                    p2.endNode()
                    p2.endReplaceGroup()
                }
            }
        }
    }
}
