package es.valrelor.juegosonce.mobile.features.sueldazo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cartstate.ProductCart

import coupon.CouponUiState

import f2.b_2

import app.session.WalletSessionManager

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
}
