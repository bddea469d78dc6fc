/*
 * Keeps the Compose-observable state of a passive-ticket betting screen and changes it only by
 * copying. Each public method reads the current PassiveUiState through getState, builds a modified
 * copy and writes it back through setState, which is what makes Compose recompose. updateCoupon
 * and updateTotalDraws first change the boletus GameDetails in place and then copy it into the new
 * state. placeBet builds a PassiveBetRequest from the issue number, product, offer code and
 * quantity held in state, then collects the repository's flow on the IO dispatcher.
 */
package es.valrelor.juegosonce.mobile.features.cuponazo.ui

import analytics.Analytics

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cart.CartRepository

import combination.Combination
import combination.CombinationStatus
import combination.ProductType

import details.GameDetails

import games.GamesRepository

import kotlinx.collections.immutable.toImmutableList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.Logger

import passive.PassiveRepository

import request.PassiveBetRequest

import session.SessionRepository

import app.sueldazo.SueldazoRepository

import app.producttimer.ProductTimerRepository

import uistate.PassiveUiState

class PassiveViewModel(
    private val sessionRepository: SessionRepository,
    private val cartRepository: CartRepository,
    analytics: Analytics,
    sueldazoRepository: SueldazoRepository,
    private val passiveRepository: PassiveRepository,
    private val gamesRepository: GamesRepository,
    private val productTimerRepository: ProductTimerRepository
) : ViewModel() {

    /**
     * placeBet sends this as the bet when the caller passes none.
     */
    val hiddenBet = "*****"
    val unavailableBet = "UNAVAILABLE_BET"

    /**
     * isCouponValidated is computed once, here at construction, from the session user and token.
     * No code in this class updates it later.
     */
    private val uiState: MutableState<PassiveUiState> = mutableStateOf(
        PassiveUiState(
            drawCode = "",
            offerCode = "",
            offerLoading = false,
            boletusDetails = GameDetails(
                oddsCode = "3",
                oddsValue = 3.0f
            ),
            bet = null,
            isAddingToCart = false,
            hasBalance = false,
            elbonazoDetails = GameDetails(),
            productId = "",
            quantity = 1,
            isAddToCart = true,
            issueNumber = "0000000000",
            price = "",
            userSessionToken = "",
            isCouponValidated = sessionRepository.user != null && sessionRepository.getToken().isNotEmpty(),
            imagePremio = "",
            soldCoupons = false,
            betPlaced = false,
            errorOccurred = false,
            error = null,
            betUnavailable = false,
            counter = 0,
            isTotalDrawsChanged = false,
            isLastTwoAllowed = false,
            isSessionExpired = false,
        )
    )

    fun getState(): PassiveUiState = uiState.value
    /**
     * Only assigning a new value is observed. Changing objects inside the current state does not
     * by itself trigger recomposition.
     */
    private fun setState(newState: PassiveUiState) {
        uiState.value = newState
    }

    /**
     * placeBet calls this on every emission of the bet flow, so isAddingToCart becomes true and
     * stays true.
     */
    private fun showLoading() {
        setState(
            newState = getState().copy(
                isAddingToCart = true
            )
        )
    }

/**
 * countComb must be an existing index in combinations, otherwise the list assignment throws. If
 * both bet and comb are given, comb wins because it is written second.
 */
fun updateCoupon(
    countComb: Int,
    bet: String?,
    comb: Combination?,
    status: CombinationStatus
) {
    Logger.tree.debug("debugging update coupon $bet comb ${comb}comb number ${comb?.number}")
    
    val combs = getState().boletusDetails.combinations.toMutableList() // Creamos una nueva lista basada en la existente
    if (bet != null) {
        // Creamos una nueva combinación con la apuesta actualizada
        val updatedComb = Combination(
            bet,
            ProductType.BOLETUS,
            mutableStateOf(status)
        )
        // Reemplazamos la combinación en la posición específica
        combs[countComb] = updatedComb
    }
    
    if (comb != null) {
        // Si se proporciona una nueva combinación completa, la usamos directamente
        combs[countComb] = comb
    }
    
    // The write is skipped only when bet is null and comb.number is "-". With both bet and comb
    // null, comb?.number is null, which differs from "-", so the state is still rewritten.
    if (bet != null || comb?.number != "-") {
        // Actualizamos las combinaciones del boletusDetails existente
        val updatedBoletusDetails = getState().boletusDetails
        // This changes the existing GameDetails instance, so the old and new states share it.
        updatedBoletusDetails.combinations = combs.toImmutableList()
        
        setState(
            newState = getState().copy(
                boletusDetails = updatedBoletusDetails,
                price = combs.joinToString("") { it.number }
            )
        )
    }
}

    /**
     * totalDraws is copied into quantity, which placeBet sends. Calling this before placeBet is
     * what makes the chosen draw count reach the request.
     */
    fun updateTotalDraws(totalDraws: Int) {
        val boletusDetails = getState().boletusDetails
        boletusDetails.totalDraws = totalDraws
        Logger.tree.debug("debugging update total draws $totalDraws")
        setState(
            getState().copy(
                boletusDetails = boletusDetails,
                quantity = totalDraws,
                isTotalDrawsChanged = true
            )
        )
    }

    fun placeBet(bet: String = hiddenBet, isPrivateGame: Boolean = true) {
        // Solo se apuesta con una sesión iniciada
        if (getState().isCouponValidated) {
            setState(
                newState = getState().copy(
                    hasBalance = true
                )
            )
            // For private games both flags are reset before the request is built.
            if (isPrivateGame) {
                setState(
                    newState = getState().copy(
                        isLastTwoAllowed = false,
                        isSessionExpired = false
                    )
                )
            }
            // These values are read after the setState calls above, so they reflect those writes.
            val issueNumber: String = getState().issueNumber
            val productId: String = getState().productId
            val offerCode: String = getState().offerCode
            val quantity = getState().quantity
            val request = PassiveBetRequest(
                quantity,
                bet,
                productId,
                offerCode,
                issueNumber
            )
            val betFlow = passiveRepository.placePassiveBet(request)
            viewModelScope.launch(Dispatchers.IO) {
                betFlow.collect {
                    showLoading()
                }
            }
        } else {
            // Without a validated session no request is made. Only errorOccurred is set.
            setState(
                newState = getState().copy(
                    errorOccurred = true
                )
            )
        }
    }

    /**
     * Only error is cleared. errorOccurred keeps its value.
     */
    fun clearError() {
        setState(newState = getState().copy(error = null))
    }

}
