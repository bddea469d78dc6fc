/*
 * Draws a scrollable, padded column holding a measured header area and a list of cart entries, and
 * keeps a running price total while it draws. The drawing lives in kind 0 of invoke; any other
 * kind wraps a kind-0 copy of this same object and hands it to ScreenContent.show. Kind 0 sets up
 * three nested nodes in the same way: the outer one, the header and the list. It draws a loader
 * while loadingStatus is 0. Each CombinationBet or Series entry gets its row, with click handlers
 * built from FormActionHandler, CombinationLambda and SheetActionLambda. totalRef is passed in by
 * the caller, so whoever holds it sees the sum once the list pass has finished.
 */
package app.actions

import bets.ButtonRow

import app.betting.CartItem
import app.betting.CombinationBet
import app.betting.Series

import cart.UiState

import device.Insets

import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.productTimer.ProductTimerViewModel

import handlers.ChannelCallback

import measure.SizeLambda

import products.SeriesCard

import app.support.CommonUtils

import ui.theme.AppColors

import app.scanner.LoadingOverlay
import app.scanner.ScreenContent

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import f2.A
import f2.D
import f2.O
import f2.S
import f2.T
import f2.U
import f2.b0
import f2.c
import f2.d
import f2.e
import f2.e0
import f2.g
import f2.i
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p

/**
 * Every constructor argument is copied unchanged into the kind-0 copy built in the else branch. A
 * new field therefore has to be added there as well; kind is the only value that differs in that
 * copy.
 */
class BoxContentLambda(
    val scrollState: a1.e2_2,
    val heightState: f2.k1_2,
    val loadingStatus: Int,
    val totalRef: Ref.DoubleRef,
    val uiState: UiState,
    val timerViewModel: ProductTimerViewModel,
    val scope: CoroutineScope,
    val onEvent: a1.c_2,
    val stepState: f2.k1_2,
    val selectedItem: f2.e1_2<*>,
    val sheetState: b2.a4_2,
    val onCombinationClick: ChannelCallback,
    val onTimerEvent: ChannelCallback,
    val kind: Int
) : Lambda<Unit>(3), Function3<Any, f2.o_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: f2.o_2, p3: Int) {
        // Only kind 0 draws directly; any other value, not just 1, takes the else branch.
        when (kind) {
            0 -> {
                // The U() branch replaces all drawing when p3 masked with 0x51 equals exactly 16
                // and D() is true. For p3 = 0x12, masking gives 0x10 = 16, so the test goes on to
                // D(); for p3 = 0x13 it gives 0x11 = 17, and the layout is drawn.
                if ((p3 and 0x51) == 16 && (p2 as f2.u_2).D()) {
                    (p2 as f2.u_2).U()
                } else {
                    val modifier = r2.q_2.a
                    // The outer modifier is built inside out. r2.q_2.a goes through d_2.r with 3
                    // and is combined with d_2.c, then goes with scrollState and true to vn.l_2.O.
                    // That result goes to a_2.k with the padding_medium dimension, and last gets
                    // SheetLambdas.boxSemantics.
                    val boxModifier = y3.n_2.b(
                        androidx.compose.foundation.layout.a_2.k(
                            vn.l_2.O(
                                androidx.compose.foundation.layout.d_2.r(modifier, 3)
                                    .l(androidx.compose.foundation.layout.d_2.c),
                                scrollState,
                                true
                            ),
                            p5.f_2.A(p2, R.dimen.padding_medium)
                        ),
                        false,
                        SheetLambdas.boxSemantics
                    )
                    val arrangement = g1.k_2.c
                    val alignment = r2.d_2.r
                    // Policy, key hash, locals and node modifier are all read before e0() is
                    // called. The header and list nodes below repeat this exact sequence with
                    // their own values and reuse the same four setters read here.
                    val outerPolicy = g1.v_2.a(arrangement, alignment, p2, 0)
                    val composerImpl = p2 as f2.u_2
                    val outerKeyHash = composerImpl.T.hashCode()
                    val outerLocals = composerImpl.l()
                    val outerModifier = r2.a_2.c(p2, boxModifier)
                    val nodeFactory = q3.j.b
                    composerImpl.e0()
                    // k(nodeFactory) runs only when S is true, otherwise o0() runs; the header and
                    // list nodes make the same choice.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    val setPolicy = q3.j.g
                    f2.b_2.B(p2, outerPolicy, setPolicy)
                    val setLocals = q3.j.f
                    f2.b_2.B(p2, outerLocals, setLocals)
                    val setKeyHash = q3.j.j
                    // x0.a_2.i is called when S is true or when O() returns something other than
                    // the current key hash; when they match it is skipped.
                    if (composerImpl.S || composerImpl.O() != outerKeyHash) {
                        x0.a_2.i(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                    }
                    val setModifier = q3.j.d
                    f2.b_2.B(p2, outerModifier, setModifier)

                    // Remembered callback that records the measured size
                    composerImpl.b0(1391647498)
                    // O() is read inside the group keyed 1391647498. Only when it returns the same
                    // object as f2.n_2.a is a new SizeLambda(heightState, 11) created and passed
                    // to l0; otherwise the object O() returned is used as it is.
                    var sizeCallback = composerImpl.O()
                    if (sizeCallback === f2.n_2.a) {
                        sizeCallback = SizeLambda(heightState, 11)
                        composerImpl.l0(sizeCallback)
                    }
                    // The unchecked cast holds for the SizeLambda built above; any other object
                    // returned by O() must also be a one-argument function, or the cast fails.
                    val onPositioned = sizeCallback as (Any?) -> Unit
                    composerImpl.p(false)

                    // The header's modifier attaches onPositioned, the SizeLambda holding
                    // heightState, through ui.layout a_2.e. The arguments 5, 0.0F and 2 then go to
                    // foundation.layout a_2.m.
                    val headerModifier = y3.n_2.b(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.ui.layout.a_2.e(modifier, onPositioned),
                            5,
                            0.0F,
                            2
                        ),
                        false,
                        SheetLambdas.columnSemantics
                    )
                    val headerPolicy = g1.v_2.a(arrangement, alignment, p2, 0)
                    val headerKeyHash = composerImpl.T.hashCode()
                    val headerLocals = composerImpl.l()
                    val headerNodeModifier = r2.a_2.c(p2, headerModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    f2.b_2.B(p2, headerPolicy, setPolicy)
                    f2.b_2.B(p2, headerLocals, setLocals)
                    if (composerImpl.S || composerImpl.O() != headerKeyHash) {
                        x0.a_2.i(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                    }
                    f2.b_2.B(p2, headerNodeModifier, setModifier)

                    composerImpl.b0(-1530457330)
                    // The loader is drawn only while loadingStatus is exactly 0. The b0/p(false)
                    // pair around it is emitted in both cases, so the group exists even when
                    // empty.
                    if (loadingStatus == 0) {
                        LoadingOverlay.show(
                            y3.n_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), false, SheetLambdas.loaderSemantics),
                            AppColors.loaderColor,
                            0L,
                            0.0F,
                            0L,
                            false,
                            LoaderContent.INSTANCE,
                            p2,
                            12582912,
                            124
                        )
                    }
                    composerImpl.p(false)

                    val listModifier = y3.n_2.b(modifier, false, SheetLambdas.listSemantics)
                    val listPolicy = g1.v_2.a(arrangement, alignment, p2, 0)
                    val listKeyHash = composerImpl.T.hashCode()
                    val listLocals = composerImpl.l()
                    val listNodeModifier = r2.a_2.c(p2, listModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    f2.b_2.B(p2, listPolicy, setPolicy)
                    f2.b_2.B(p2, listLocals, setLocals)
                    if (composerImpl.S || composerImpl.O() != listKeyHash) {
                        x0.a_2.i(listKeyHash, composerImpl, listKeyHash, setKeyHash)
                    }
                    f2.b_2.B(p2, listNodeModifier, setModifier)

                    // Total price of the listed items, summed while they are drawn
                    totalRef.element = 0.0
                    val items = uiState.items
                    composerImpl.b0(-1530455927)
                    if (items != null) {
                        // position is the index in uiState.items, so the callbacks below report an
                        // entry's place in the full list, counting entries of other types that
                        // draw nothing.
                        items.forEachIndexed { position, entry ->
                            val cartItem = entry as CartItem
                            if (cartItem is CombinationBet) {
                                composerImpl.b0(1048431340)
                                // Both handlers capture cartItem. FormActionHandler with kind 1
                                // sends EditProductClick for it. CombinationLambda with kind 0
                                // calls onCombinationClick with position and then sends
                                // DeleteProductClick.
                                ButtonRow.show(
                                    cartItem,
                                    FormActionHandler(cartItem, scope, onEvent, stepState, selectedItem, sheetState, 1),
                                    CombinationLambda(position, 0, onCombinationClick, onEvent, cartItem),
                                    p2,
                                    8
                                )
                                totalRef.element += cartItem.price.toDouble()
                                composerImpl.p(false)
                            } else if (cartItem is Series) {
                                composerImpl.b0(1048432920)
                                val viewModel = timerViewModel
                                // remaining is read here for this pass, and the same holder goes
                                // to SheetActionLambda. That handler reads its value again at
                                // click time to decide whether the series has expired.
                                val remaining = f2.b_2.m(viewModel.remainingSeconds, p2)
                                val gameCode = cartItem.gameCode
                                val editAction = FormActionHandler(cartItem, scope, onEvent, stepState, selectedItem, sheetState, 2)
                                // In SheetActionLambda kind 0 these arguments land as
                                // callbackOrContext = onEvent, item = cartItem, holder =
                                // viewModel, contextOrCallback = onTimerEvent and state =
                                // remaining.
                                val timerAction = SheetActionLambda(position, 0, onEvent, cartItem, viewModel, onTimerEvent, remaining)
                                // The label is remaining formatted by CommonUtils.formatSeconds,
                                // and the flag after it is true for any non-zero count. A count of
                                // 0 is therefore shown as formatSeconds(0) with the flag false.
                                SeriesCard.show(
                                    gameCode,
                                    cartItem,
                                    editAction,
                                    timerAction,
                                    CommonUtils.formatSeconds((remaining.value as Number).toInt()),
                                    (remaining.value as Number).toInt() != 0,
                                    p2,
                                    64
                                )
                                totalRef.element += cartItem.price.toDouble()
                                composerImpl.p(false)
                            } else {
                                // Other entry types still open and close a keyed group, so every
                                // entry adds exactly one b0/p(false) pair whatever its type.
                                composerImpl.b0(1048436837)
                                composerImpl.p(false)
                            }
                        }
                    }
                    // This p(false) pairs with the b0 opened before the null check. The two
                    // p(true) calls that follow match the list and header e0() calls in reverse
                    // order, and the last p(true) below matches the outer one.
                    composerImpl.p(false)
                    composerImpl.p(true)
                    composerImpl.p(true)
                    composerImpl.b0(517330832)
                    // The extra element built with 80 is added only when Insets.needsBottomPadding
                    // returns true; its keyed group is emitted either way.
                    if (Insets.needsBottomPadding(p2)) {
                        g1.e_2.d(p2, androidx.compose.foundation.layout.d_2.g(modifier, 80))
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }

            else -> {
                // The nested copy has kind 0, so it draws the layout above instead of calling
                // ScreenContent.show again. It passes through n2.c_2.b with key -1048834575, while
                // the two nulls, 384 and 3 go straight to ScreenContent.show.
                ScreenContent.show(
                    null,
                    null,
                    n2.c_2.b(
                        p2,
                        -1048834575,
                        BoxContentLambda(
                            scrollState,
                            heightState,
                            loadingStatus,
                            totalRef,
                            uiState,
                            timerViewModel,
                            scope,
                            onEvent,
                            stepState,
                            selectedItem,
                            sheetState,
                            onCombinationClick,
                            onTimerEvent,
                            0
                        )
                    ),
                    p2,
                    384,
                    3
                )
            }
        }
    }
}
