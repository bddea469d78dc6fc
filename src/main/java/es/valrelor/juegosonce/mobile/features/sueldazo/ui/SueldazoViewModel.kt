package es.valrelor.juegosonce.mobile.features.sueldazo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cartstate.ProductCart

import coupon.CouponUiState

import f2.b_2

import app.session.WalletSessionManager

import app.balance.User

import sueldazo.SueldazoModel

import app.sueldazo.SueldazoRepository

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SueldazoViewModel(
    cartRepository: ProductCart,
    sessionRepository: WalletSessionManager,
    private val sueldazoRepository: SueldazoRepository
) : ViewModel() {

    /**
     * The first option of a fresh model starts selected, or null when it has no options.
     */
    val uiState = SueldazoModel().let { coupons ->
        b_2.x(
            CouponUiState(
                coupons,
                coupons.options.firstOrNull(),
                0,
                "",
                false,
                false,
                false,
                false,
                sessionRepository.user != null,
                null,
                false,
                false
            )
        )
    }

    init {
        // The user is captured once, so every reload below uses this same user even after the
        // session changes.
        val user = sessionRepository.user

        // Coupons reload on each cart count emission, tied to the view model scope.
        cartRepository.count.onEach {
            loadUserCoupons(user)
        }.launchIn(viewModelScope)
    }

    /**
     * Reads the user's coupons again: the API has no coupon endpoint, so the repository's coupon
     * model is the source. The selection is kept while the model still offers it, else the first
     * option is selected; the signed-in flag follows the given user.
     */
    private fun loadUserCoupons(user: User?) {
        val coupons = sueldazoRepository.model
        val current = uiState.value
        val selected = current.selectedOption?.takeIf { it in coupons.options } ?: coupons.options.firstOrNull()
        uiState.value = current.copy(model = coupons, selectedOption = selected, isLoggedIn = user != null)
    }
}
