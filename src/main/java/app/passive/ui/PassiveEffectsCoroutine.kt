/*
 * Runs one of two suspended effects for the passive screen, picked by kind and fed entirely from
 * the held PassiveScreenEffectsParams. Kind 0 sends a LoadProduct event through the screen's
 * onEvent callback. Any other kind restores a product from the cart into PassiveViewModel. It
 * rewrites the UI state with the item's name, number and draw count, updates total draws, then
 * writes each combination number into its coupon slot in order.
 */
package app.passive.ui

import cartstate.ProductCart
import app.passive.tasks.CouponNumberText
import app.passive.tasks.LoadProduct
import coupon.NumberMode
import es.valrelor.juegosonce.mobile.features.cart.domain.model.PassiveProduct

class PassiveEffectsCoroutine(
    private val screen: PassiveScreenEffectsParams,
    private val kind: Int,
) {

    suspend fun run() {
        when (kind) {
            0 -> {
                val onEvent = screen.onEvent
                onEvent.invoke(
                    LoadProduct(
                        code = screen.productCode,
                        number = screen.productNumber,
                        remain = screen.maxCoupons,
                        oldDraw = screen.productExpired,
                    ),
                )
            }
            else -> {
                val index = screen.indexProduct
                // Nothing happens when no cart position is given (-1) or the product has expired.
                if (index != -1 && !screen.productExpired) {
                    val viewModel = screen.viewModel
                    val productCart: ProductCart = viewModel.productCart

                    val item = if (index == -1) {
                        if (viewModel.sessionRepository.isLoggedIn()) {
                            viewModel.runWithDefaults()
                        }
                        null
                    } else {
                        // An empty cart yields no item, so the UI state stays untouched; otherwise
                        // the entry at index must be a PassiveProduct or the cast throws.
                        if (productCart.count.value > 0) {
                            val cartItem = productCart.cart.items.get(index) as PassiveProduct
                            cartItem
                        } else {
                            null
                        }
                    }

                    if (item != null) {
                        val state = viewModel.getUiState()
                        val productName = item.name
                        val couponState = viewModel.getUiState().couponState
                        val number = item.number
                        // The coupon state object is changed in place and then placed into the
                        // copied state below.
                        couponState.productNumber = number
                        viewModel.setUiState(
                            state.copy(
                                initialProductCode = null,
                                couponState = couponState,
                                productName = productName,
                                totalDraws = item.totalDraws,
                            ),
                        )
                        viewModel.updateTotalDraws(item.totalDraws, false)
                        ho.d_2.a.s0("debugging product from cart $item  code ${item.code}")
                        val itemCoupons = item.combination.numbers
                        // Each number of the product is written back to the coupon slot at its position.
                        val joined = itemCoupons.joinToString(", ", transform = CouponNumberText.INSTANCE)
                        // If CouponNumberText turns two numbers into "a" and "b", the text "a, b"
                        // splits back into "a" for slot 0 and "b" for slot 1, each set with no
                        // combination and NORMAL mode.
                        val tokens = joined.split(", ")
                        tokens.forEachIndexed { idx, type ->
                            viewModel.updateCoupon(idx, type, null, NumberMode.NORMAL)
                        }
                    }
                }
            }
        }
    }
}
