/*
 * Holds one set of arguments for a composable call and, when invoked with a composer and a change
 * mask, hands them to one of five renderers chosen by caseId. Each public constructor fixes caseId
 * and places its parameters into the primary, secondary and tertiary slots, so the order of its
 * delegated this(...) call must match the casts in invoke. Only case 2 reads p1 and builds its
 * content inline; the others pass on a mask built from index or from 1.
 */
package app.ui.compose

import actions.DividerAction
import app.game.BetGrid
import es.valrelor.juegosonce.mobile.R
import feedmodel.GameFeedModel
import gamefeed.GameFeedCards
import kotlin.jvm.internal.Lambda
import purchase.PurchaseStateDummy
import register.ActionCallbackRouter
import app.callbacks3.RegisterFormKt
import results.ResultsHolder
import sheet.SheetRenderer
import ui.theme.AppColors
import theme.AppTypography
import f2.D
import f2.O
import f2.U
import f2.b0
import f2.d
import f2.f
import f2.l0
import f2.p

class DelegatingComposableLambda private constructor(
    val caseId: Int,
    val primary: Any?,
    val secondary: Any?,
    val dual: Boolean,
    val tertiary: Any?,
    val index: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Case 4, served by the else branch: modifier goes to primary, text to secondary and onClick
     * to tertiary.
     */
    constructor(index: Int, text: String, modifier: r2.t_2, onClick: () -> Unit, dual: Boolean) :
        this(4, modifier, text, dual, onClick, index)

    /**
     * Case 1: value lands in secondary and router in tertiary, and index is later passed as a
     * plain argument rather than folded into the mask.
     */
    constructor(label: String, index: Int, value: Int?, dual: Boolean, router: ActionCallbackRouter, flags: Int) :
        this(1, label, value, dual, router, index)

    constructor(title: String, dual: Boolean, index: Int, selection: o4.c_2, stateList: p2.o_2) :
        this(2, title, selection, dual, stateList, index)

    constructor(items: List<*>, dual: Boolean, results: ResultsHolder, onItemClick: Function1<*, *>, index: Int) :
        this(3, items, results, dual, onItemClick, index)

    constructor(model: GameFeedModel, dual: Boolean, holder: LazyKtHolder, onClick: () -> Unit, index: Int) :
        this(0, model, holder, dual, onClick, index)

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = p0 as f2.o_2
                val point = primary as GameFeedModel
                val onTicketsClick = secondary as LazyKtHolder
                @Suppress("UNCHECKED_CAST")
                val onClick = tertiary as () -> Unit
                // The mask is index with its low bit set, for example index 4 gives 5 and index 5
                // stays 5; p1 is not read in this case.
                val changed = f2.b_2.E(index or 1)
                GameFeedCards.GameFeedItem(point, dual, onTicketsClick, onClick, composer, changed)
                return Unit
            }
            1 -> {
                val composer = p0 as f2.o_2
                val label = primary as String
                val value = secondary as Int?
                val router = tertiary as ActionCallbackRouter
                val changed = f2.b_2.E(1)
                RegisterFormKt.RegisterTextField(label, index, value, dual, router, composer, changed)
                return Unit
            }
            2 -> {
                val composer = p0 as f2.o_2
                val changed = (p1 as Number).toInt()
                val selection = secondary as o4.c_2
                // The body runs unless changed masked with 0xB equals 2 and D() returns true; for
                // example changed 3 gives 3 and always renders, while changed 2 leaves it to D(),
                // and when it is skipped only U() is called.
                if ((changed and 0xB) != 0x2 || !(composer as f2.u_2).D()) {
                    val composerImpl = composer as f2.u_2
                    // Each b0 call with its constant is closed by the p(false) that follows, here
                    // around the label lookup and below around the callback.
                    composerImpl.b0(-1665483116)
                    val title = primary as String
                    // An empty title is shown as the commons_all string instead.
                    val key = if (title.length == 0) p6.c_2.B(composerImpl, R.string.commons_all) else title
                    composerImpl.p(false)
                    // dual picks the active color and font, otherwise the inactive pair.
                    val color = if (dual) AppColors.active else AppColors.inactive
                    val font = if (dual) AppTypography.active else AppTypography.inactive
                    val modifier = y3.n_2.a(r2.q_2.a, PurchaseStateDummy.semanticsProperties)
                    composerImpl.b0(-1665483022)
                    val changedInputs = composerImpl.d(index) or composerImpl.f(selection)
                    val stateList = tertiary as p2.o_2
                    var onTextLayout = composerImpl.O()
                    // The callback is rebuilt and stored with l0 only when index or selection
                    // changed or the value from O() equals f2.n_2.a; otherwise that earlier value
                    // is reused as the callback.
                    if (changedInputs || onTextLayout === f2.n_2.a) {
                        onTextLayout = DividerAction(stateList, index, selection, 7)
                        composerImpl.l0(onTextLayout)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val callback = onTextLayout as (Any?) -> Unit
                    composerImpl.p(false)
                    b2.u7_2.b(key, modifier, color, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, callback, font, composerImpl, 0, 3120, 22520)
                } else (composer as f2.u_2).U()
                return Unit
            }
            3 -> {
                val composer = p0 as f2.o_2
                val items = primary as List<*>
                val newScreen = secondary as ResultsHolder
                @Suppress("UNCHECKED_CAST")
                val navigateToSearch = tertiary as (Any?) -> Unit
                val changed = f2.b_2.E(index or 1)
                BetGrid.ListContent(items, dual, newScreen, navigateToSearch, composer, changed)
                return Unit
            }
            else -> {
                val composer = p0 as f2.o_2
                val safeLocation = primary as r2.t_2
                val text = secondary as String
                @Suppress("UNCHECKED_CAST")
                val onClick = tertiary as () -> Unit
                val changed = f2.b_2.E(index or 1)
                SheetRenderer.Render(safeLocation, text, dual, onClick, composer, changed)
                return Unit
            }
        }
    }
}
