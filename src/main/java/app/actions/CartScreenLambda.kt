/*
 * Returns a composable lambda that draws the cart step's Header and nests BoxContentLambda as its
 * body. A counter starting at 0 is remembered inside the lambda, shown as the Header's count, and
 * handed to the body. When cartSummary.progress is null, the progress bar shows 0. The title pairs
 * the formatted resource string with the raw cartCount.
 */
package app.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import cart.UiState
import app.dispatch.EventDispatcher
import app.dispatch.ListScrollState
import app.header.CheckoutStep
import app.header.Header
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.productTimer.ProductTimerViewModel

// Cart screen content: a header titled with the cart item count, wrapping the cart body.
internal fun CartScreenLambda(
    cartCount: Int,
    cartSummary: UiState,
    visibleState: MutableState<Boolean>,
    onAction: EventDispatcher,
    modifier: w2.q_2,
    itemActions: a1.e2_2,
    navController: kotlin.jvm.internal.u_2,
    productTimerViewModel: ProductTimerViewModel,
    scope: sm.c0_2,
    cartItemsState: a1.c_2,
    counterState: MutableIntState,
    dialogState: MutableState<Boolean>,
    cartProducts: b2.a4_2,
    onCheckout: ListScrollState,
    onClearCart: ListScrollState,
): @Composable (g1.e1_2) -> Unit = {
    val counter = remember { mutableIntStateOf(0) }
    Header(
        step = CheckoutStep.CART,
        title = Pair(stringResource(R.string.cart_title, cartCount), cartCount),
        progress = cartSummary.progress ?: 0.0f,
        onAction = onAction,
        count = counter.intValue,
        isVisible = visibleState.value,
        modifier = modifier,
    ) {
        // The body receives the same remembered counter, so when it writes to that state the
        // Header's count recomposes with the new value. The arguments are positional and in a
        // different order from this function's parameters, so check them against
        // BoxContentLambda's signature when editing.
        BoxContentLambda(itemActions, counter, cartCount, navController, cartSummary, productTimerViewModel, scope, cartItemsState, counterState, dialogState, cartProducts, onCheckout, onClearCart)
    }
}
