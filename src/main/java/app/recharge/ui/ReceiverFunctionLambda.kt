package app.recharge.ui

import android.content.res.Resources
import android.view.View

import androidx.lifecycle.viewModelScope

import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel

import analytics.AnalyticsTracker
/* Left out of the build with kind 1 (another version's passive continue):
import cart.CartRequest
*/
import kotlinx.coroutines.Dispatchers
import coroutines.CoroutineLauncher
/* Left out of the build (Compose ui internals): the names of the kind left out below.
import draw.SpacingContent
import app.data.BlockFlow
import geometry.SizeValue
*/
import logging.DebugLogger
import app.tickets.recharge.PaypalRechargeFlow
/* Left out of the build (Compose ui internals): the names of the kind left out below.
import app.dispatch4.ComposeViewHelper
import platform.HostView
*/
import cartstate.ProductCart
import androidx.compose.runtime.MutableState
import screens.ScreenNames
import app.passive.tasks.CartStep
/* Left out of the build (Compose ui internals): the names of the kind left out below.
import units.DensityScale
*/
import utils.FlowUtils
import app.data.BlockFlow

/**
 * The receiver is bound at construction, and kind picks which receiver type is expected and how
 * the three arguments are read.
 */
class ReceiverFunctionLambda(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.i_2(arity, flags, owner, boundReceiver, name, signature),
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val floatValue = (o as Number).toFloat()
                val intValue = (o1 as Number).toInt()
                val booleanValue = o2 as Boolean
                val r = receiver as RechargeBalanceViewModel
                val analytics = r.analytics
                val state = r.currentState().copy(
                    isEditingAmount = false,
                    amount = floatValue
                )
                val uiState: MutableState<Any?> = r.amountState
                uiState.value = state
                // The over-limit check runs after the edited amount is already stored, so the
                // amount stays visible while the error flag is added.
                if (floatValue + 0.0f > r.maxBalance) {
                    uiState.value = r.currentState().copy(
                        error = InputError.LIMIT,
                        isAmountValid = false
                    )
                } else if (intValue == 2) {
                    analytics.trackRecharge("paypal", floatValue.toString())
                    r.selectedAmount = floatValue
                    // The loading flag is set before the flow is launched, so the spinner shows
                    // before any result can arrive.
                    uiState.value = r.currentState().copy(
                        isPaypalLoading = true
                    )
                    val repository = r.rechargeRepository
                    val paypalFlow = PaypalRechargeFlow(repository, floatValue, booleanValue, null)
                    // The PayPal request runs on the repository dispatcher, and its results are
                    // collected on the background dispatcher.
                    val flow = FlowUtils.flowOn(BlockFlow(paypalFlow), repository.dispatcher)
                    CoroutineLauncher.launch(
                        r.viewModelScope,
                        Dispatchers.IO,
                        BalanceCollectLambda(flow, null, r, 1),
                        2
                    )
                } else if (intValue == 1) {
                    analytics.trackRecharge("redsys", floatValue.toString())
                    r.selectedAmount = floatValue
                    uiState.value = r.currentState().copy(
                        error = null,
                        redsysAmount = floatValue
                    )
                }
                return Unit
            }

/* Left out of the build (another version's kind 1, the passive game's continue-to-cart reference: nothing in the tree constructs this class; it reads PassiveViewModel.cartStore and the other version's passive state (showLogin, step, isEditing, showCartWarning, jackpot) and cart.CartRequest, which stand nowhere in the tree):
            1 -> {
                val product = o as ProductCart
                val intValue = (o1 as Number).toInt()
                val booleanValue = o2 as Boolean
                val r = receiver as PassiveViewModel
                val analytics = r.analytics
                val cartStore = r.cartStore
                // A user who is not logged in gets the login prompt; the analytics event below is
                // still sent.
                if (!r.getUiState().isLoggedIn) {
                    r.setUiState(
                        r.getUiState().copy(
                            showLogin = true
                        )
                    )
                } else if (r.getUiState().isEditing) {
                    DebugLogger.instance.log("debugging z editProduct passive " + product.name)
                    val cart = cartStore.cart
                    // Editing replaces the product at the given index in place, so the index must
                    // be valid or removeAt throws.
                    cart.products.removeAt(intValue)
                    cart.products.add(intValue, product)
                    r.setUiState(
                        r.getUiState().copy(
                            step = CartStep.CART
                        )
                    )
                    // Returning here skips the analytics event, so edits are never tracked.
                    return Unit
                } else {
                    val itemsInCart = (cartStore.itemCount.value as Number).toInt()
                    DebugLogger.instance.log(
                        "debugging add product, actual in cart " + itemsInCart + " index " + intValue +
                            "series " + product.ticket.series
                    )
                    // Only one product is allowed: a cart that already has items, or any index
                    // other than -1, shows the warning instead of adding the product.
                    if (itemsInCart >= 1 || intValue != -1) {
                        r.setUiState(
                            r.getUiState().copy(
                                showCartWarning = true
                            )
                        )
                    } else {
                        cartStore.addProduct(product)
                        val gameId = r.getUiState().gameId
                        cartStore.request = CartRequest(gameId, 3)
                        r.setUiState(
                            r.getUiState().copy(
                                step = CartStep.CART
                            )
                        )
                    }
                }
                // When the game has no screen name, the empty string is used for both the screen
                // and producto values.
                val screen = ScreenNames.nameOf(r.getUiState().game) ?: ""
                val drawDate = r.getUiState().drawDate
                val jackpot = r.getUiState().jackpot.amount
                val tracker = analytics as AnalyticsTracker
                val items = arrayOf(
                    Pair("screen", screen),
                    Pair("action", if (booleanValue) "continuar_flotante" else "continuar"),
                    Pair("option", "pasivo"),
                    Pair("producto", screen),
                    Pair("fecha_sorteo", drawDate),
                    Pair("modalidad_de_juego", "simple"),
                    Pair("bote", jackpot)
                )
                val params = FlowUtils.pairsToMap(items)
                tracker.trackEvent("juegos", params, true)
                return Unit
            }

*/
            else -> {
                /* Left out of the build (Compose ui internals): AndroidComposeView.startDrag's reference (drag decoration drawn at the view's density); the served Compose ui replaces it; this kind now throws.
                // This branch only accepts a null first argument; anything else throws
                // ClassCastException.
                if (o == null) {
                    val size = (o1 as SizeValue).packed
                    @Suppress("UNCHECKED_CAST")
                    val onDraw = o2 as Function1<Any?, Unit>
                    val view: View = receiver as HostView
                    val resources: Resources = view.context.resources
                    val displayMetrics = resources.displayMetrics
                    val fontScale = resources.configuration.fontScale
                    // Density and font scale are read from the view's current resources, so the
                    // content is laid out for the active display configuration.
                    val density = DensityScale(displayMetrics.density, fontScale)
                    val content = SpacingContent(density, size, onDraw)
                    return ComposeViewHelper.instance.start(view, null, content)
                }
                */
                throw ClassCastException()
            }
        }
    }
}
