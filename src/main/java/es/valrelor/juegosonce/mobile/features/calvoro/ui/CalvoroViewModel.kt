package es.valrelor.juegosonce.mobile.features.calvoro.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.repository.ApiRepository
import app.betting.Series
import app.coroutines3.UiState
import app.errors2.ConnectivityAwareRepository
import app.session.WalletSessionManager
import cartstate.ProductCart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Cart state comes from the product cart, while the other repositories are read once at
 * construction (the games loaded first when the home has not loaded them yet) and not kept.
 */
class CalvoroViewModel(
    private val cartRepository: ProductCart,
    private val repository: ConnectivityAwareRepository,
    gamesRepository: ApiRepository,
    sessionRepository: WalletSessionManager
) :
    ViewModel() {

    private val uiState = mutableStateOf(UiState())

    init {
        // A missing pending session leaves the user state empty and not excluded.
        val queuedUrlJob =
            sessionRepository.pendingSession
        val urls = gamesRepository.games
        // The tab comes from the first queued request whose url equals "LT2", and is null when
        // none matches.
        uiState.value = getUiState().copy(
            mData = urls.find { it.url == "LT2" },
            userState = queuedUrlJob?.verificationState ?: "",
            isExcluded = queuedUrlJob?.isExcluded ?: false
        )
    }

    init {
        // Opened before the home's games load has ended, the screen loads the games as the home
        // does and takes Calvoro's data from them.
        if (getUiState().mData == null) {
            viewModelScope.launch {
                gamesRepository.searchGames("")
                uiState.value = getUiState().copy(mData = gamesRepository.games.find { it.url == "LT2" })
            }
        }
    }

    fun getUiState(): UiState = uiState.value

    /** How many products the cart holds: a play is in it once the count has grown by its bets. */
    val cartCount: StateFlow<Int> get() = cartRepository.count

    /**
     * A wager type of -1 means a random pick, which does not count toward the cart total.
     */
    fun selectProduct(typeWager: Int, product: Series) {
        // The cart count is read once, before the request runs, so a random pick is judged against
        // the count at tap time.
        val currentCount = cartRepository.count.value.toInt()
        when {
            //Aleatorio no cuenta a la suma del carrito
            typeWager == -1 && currentCount < 1 -> {
                launchRequest {
                    cartRepository.addRandomProduct(product)
                }
            }
            //productos normales
            typeWager != -1 -> {
                launchRequest {
                    cartRepository.addProduct(product, typeWager)
                }
            }
            // Aleatorio con productos ya en el carrito
            else -> {
                uiState.value = getUiState().copy(intentExceedItemsInCart = true)
            }
        }
    }

    /**
     * Sets loading and then runs the request on the IO dispatcher once per item the global actions
     * flow emits.
     */
    private fun launchRequest(request: () -> Unit) {
        uiState.value = getUiState().copy(isLoading = true)
        val globalActions = repository.globalActions()
        viewModelScope.launch(Dispatchers.IO) {
            globalActions
                .catch {
                    request()
                    uiState.value = getUiState().copy(isLoading = false)
                }
                .collect {
                    request()
                    uiState.value = getUiState().copy(isLoading = false)
                }
        }
    }
}
