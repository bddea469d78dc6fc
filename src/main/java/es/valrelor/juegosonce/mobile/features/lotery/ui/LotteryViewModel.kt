/*
 * Backs the lottery games screen. It holds a Compose-observable JalnoViaState, which each method
 * replaces with a copy. It loads products from the repository, routes a chosen product either to a
 * game or to a dialog, and logs analytics. loadProducts consults isInGameTime, which asks the data
 * source using the current day of week and local time.
 */
package es.valrelor.juegosonce.mobile.features.lotery.ui

import analytics.Analytics
import analytics.AnalyticsItem
import analytics.SelectItemEvent
import analytics.ViewItemListEvent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import datasource.LotteryDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import lottery.LotteryRepository
import jalnovia.JalnoViaState
import navigation.GameNavigation
import app.lottery2.LotteryProduct
import session.SessionRepository
import util.toAnalyticsValue
import java.time.LocalDateTime

class LotteryViewModel(
    private val lotteryRepository: LotteryRepository,
    private val sessionRepository: SessionRepository,
    private val analytics: Analytics,
    val dataSource: LotteryDataSource,
) : ViewModel() {

    var uiState by mutableStateOf(JalnoViaState())

    suspend fun loadProducts() {
        // Once products are loaded, they are only reloaded inside the game time ranges
        if (uiState.products != null && !isInGameTime()) {
            return
        }
        uiState = uiState.copy(isLoading = true)
        val productsFlow = lotteryRepository.getProducts()
        // The flow is collected in a new IO coroutine, so this function returns before any
        // products arrive; isLoading stays true until the first emission, and each later emission
        // replaces the products again.
        viewModelScope.launch(Dispatchers.IO) {
            productsFlow.collect { products ->
                uiState = uiState.copy(isLoading = false, products = products)
            }
        }
    }

    fun onProductClicked(product: LotteryProduct, products: List<LotteryProduct>) {
        val name = product.name
        analytics.logEvent(
            "juegos",
            mapOf(
                "screen" to "juegos",
                "action" to "clic_producto",
                "producto" to name.toAnalyticsValue(),
            ),
            true,
        )
        // indexOf gives -1 when the product is not in the list, and the first match when equal
        // entries repeat.
        val index = products.indexOf(product)
        val item = AnalyticsItem(product.code, name, index)
        analytics.track(SelectItemEvent(listOf(item), index))
    }

    fun openGame(code: String?, title: String, link: String?) {
        val gameNav = GameNavigation(code, link, title)
        // Each game matches either its code or its display name, and a null code falls to else.
        // For known games gameNav is set together with the fetched gameInfo once the coroutine
        // finishes; for any other code gameNav is set at once and the earlier gameInfo is kept.
        when (code) {
            "DOM", "Sueldazo" -> viewModelScope.launch {
                uiState = uiState.copy(gameNav = gameNav, gameInfo = lotteryRepository.getSueldazoInfo(code))
            }
            "Super 11", "SUP" -> viewModelScope.launch {
                uiState = uiState.copy(gameNav = gameNav, gameInfo = lotteryRepository.getSuper11Info(code))
            }
            "LT2", "Calvoro" -> viewModelScope.launch {
                uiState = uiState.copy(gameNav = gameNav, gameInfo = lotteryRepository.getCalvoroInfo(code))
            }
            "ORD", "Cup\u00f3n Diario" -> viewModelScope.launch {
                uiState = uiState.copy(gameNav = gameNav, gameInfo = lotteryRepository.getCuponDiarioInfo(code))
            }
            "VIE", "Cuponazo" -> viewModelScope.launch {
                uiState = uiState.copy(gameNav = gameNav, gameInfo = lotteryRepository.getCuponazoInfo(code))
            }
            else -> uiState = uiState.copy(gameNav = gameNav)
        }
    }

    fun trackProductListView(products: List<LotteryProduct>) {
        val items = products.mapIndexed { index, product ->
            AnalyticsItem(product.code, product.title, index)
        }
        analytics.track(ViewItemListEvent(items))
    }

    suspend fun isInGameTime(): Boolean {
        var inGameTime = false
        // Day and time come from a single reading, so a call near midnight cannot pair one day
        // with the next day's time.
        val now = LocalDateTime.now()
        val dayOfWeek = now.dayOfWeek
        val time = now.toLocalTime()
        // async followed at once by await suspends the caller until the data source answers.
        viewModelScope.async {
            inGameTime = dataSource.isInGameTime(dayOfWeek, time)
        }.await()
        return inGameTime
    }

    fun dismissDialogs() {
        uiState = uiState.copy(
            showUnavailableDialog = false,
            showInactiveDialog = false,
            showNightDialog = false,
            showDrawDialog = false,
        )
    }

    fun onProductSelected(product: LotteryProduct) {
        val inDraw = product.isInDraw
        val active = product.isActive
        // For example, active and not in a draw opens the game, while active and in a draw shows
        // the draw dialog. Only inactive products reach the status check, and a status matching
        // none of the listed values changes no state.
        if (active && !inDraw) {
            openGame(product.code, product.title, product.link)
            return
        }
        if (active && inDraw) {
            uiState = uiState.copy(showDrawDialog = true)
            return
        }
        // Inactive products show a dialog depending on their status
        when (product.status) {
            "escrutinio", "sorteo" -> uiState = uiState.copy(showDrawDialog = true)
            "inactivo", "terminado" -> uiState = uiState.copy(showInactiveDialog = true)
            "nocturno" -> uiState = uiState.copy(showNightDialog = true)
            "" -> uiState = uiState.copy(showUnavailableDialog = true)
        }
    }
}
