/*
 * Backs the game web screen. It holds a WebViewState2 flow seeded with the current access token,
 * exposes the session, tracker and store to the screen, and starts two jobs at creation. One job
 * listens for back presses and tells the web page to go back, do nothing or reload, depending on
 * how deep the page's path is. The other job watches every state change: it ends and renews the
 * session when no time remains, and records in isBetSessionActive whether more than 10000 remains.
 * All state changes go through mutableState.update on the view model scope.
 */
package es.valrelor.juegosonce.mobile.core.presentation.composables.webview

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsPurchaseProduct
import analytics.AnalyticsTracker
import app.connectivity.ConnectivityRepo
import app.flow.DataSource
import app.purchase.SessionTracker
import app.refresh.RefreshState
import app.session.WalletSessionManager
import app.web2.WebViewState2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WebViewViewModel(
    private val sessionRepository: WalletSessionManager,
    private val connectivityErrorHandler: ConnectivityRepo,
    private val dataSource: DataSource,
    private val analytics: AnalyticsTracker,
    private val adjustEvents: SessionTracker
) : ViewModel() {

    /**
     * Read-only view of the session manager's purchaseLocked flow.
     */
    val sessionState = sessionRepository.purchaseLocked.asStateFlow()

    private val timeoutMillis = 4000

    /**
     * The access token is read once here, so a later token change is not seen through this field.
     */
    private val mutableState = MutableStateFlow(
        WebViewState2(
            accessToken = sessionRepository.getAccessToken(),
            lotCode = "",
            needResfreshSession = RefreshState.NONE,
            isRandom = false,
            lastActionTimeStamp = 0L,
            isBetSessionActive = true,
            isErrorDialogShown = false
        )
    )
    /**
     * This is the mutable flow itself, so callers can write to it. Each write also wakes both
     * collectors in regenerateTokenIfInactive.
     */
    val state = mutableState

    // The web screen's parts (login callback, dispose) read the session under this name.
    val sessionManager: WalletSessionManager get() = sessionRepository

    // The game page's web client (app.web2.GameWebClient), built by the web screen, takes the tracker
    // for the page's events and the app's store under these names.
    val analyticsTracker: AnalyticsTracker get() = analytics
    val preferenceStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
        get() = dataSource.cartState()

    /**
     * A purchase on the game page (GameWebClient's onRascaChanged, with the product it tracked from the
     * page's address) goes to Adjust's item event, in this view model's scope.
     */
    fun trackPurchase(product: AnalyticsPurchaseProduct?) {
        viewModelScope.launch { adjustEvents.trackItemEvent(product) }
    }

    /**
     * Property initializers and init blocks run in textual order, so mutableState already exists
     * when these collectors start.
     */
    init {
        handleWebAppHistoryNavigateBack()
        regenerateTokenIfInactive()
    }

    private fun handleWebAppHistoryNavigateBack(){
        viewModelScope.launch {
            // Only a true value sends BACK or NONE to the page and then calls
            // hideButtonBackPressed.
            dataSource.buttonBackPressed.collect { back ->
                println("queBoton 8 "+back)
                if (back) {
                    if (isOnInitialPage(Uri.parse(dataSource.getUrlWeb2Value())).not()) {
                        dataSource.executeHistoryNative("BACK")
                    } else {
                        dataSource.executeHistoryNative("NONE")
                    }
                    dataSource.hideButtonBackPressed()
                }

                // This check runs on every emission, false ones included. Once the activity has
                // resumed more than once, any emission while the page is not on its initial level
                // sends RELOAD.
                if(dataSource.timesActivityResumed.value > 1) {
                    if (isOnInitialPage(Uri.parse(dataSource.getUrlWeb2Value())).not()) {
                        dataSource.executeHistoryNative("RELOAD")
                    }
                }
            }
        }
    }

    private fun isOnInitialPage(uri: Uri?): Boolean {
        val urlWeb2 = dataSource.getUrlWeb2Value().split("/").filter { it.isNotEmpty() }.size
        val currentURL = uri?.path?.split("/")?.filter { it.isNotEmpty() }.orEmpty().size

        return (currentURL < urlWeb2)
    }

    private fun regenerateTokenIfInactive() {
        viewModelScope.launch {
            // collectLatest cancels an unfinished run when a new state arrives. This body also
            // reruns after its own mutayeState updates.
            state.collectLatest {
                println("time 1 ${sessionRepository.sessionTimeRemaining()}")
                // The inactivity value is 50 * 60 * 1000 = 3,000,000. The callback renews the
                // session and then sets the flag from the time remaining after renewal.
                if (sessionRepository.sessionTimeRemaining() == 0L) {
                    sessionRepository.sessionManager.endSession(
                        userInactivity = (50 * 60L) * 1000L,
                        thereIsActiveSession = true,
                        isRefresh = false,
                        callback = {
                            sessionRepository.sessionManager.autoRenewSession()
                            println("time 2 ${sessionRepository.sessionTimeRemaining()}")
                            if (sessionRepository.sessionTimeRemaining() > 10000L) {
                                mutayeState { copy(isBetSessionActive = true) }
                            } else
                                mutayeState { copy(isBetSessionActive = false) }
                        })
                }

                // This runs right after the endSession call, whether or not the callback has run
                // yet. More than 10000 sets true, and 10000 or less, including 0, sets false.
                if (sessionRepository.sessionTimeRemaining() > 10000L) {
                    mutayeState { copy(isBetSessionActive = true) }
                } else
                    mutayeState { copy(isBetSessionActive = false) }


            }

        }

        // Any state that arrives with needResfreshSession set to TO_LOBBY triggers a session
        // renewal.
        viewModelScope.launch {
            state.collectLatest {
                if (it.needResfreshSession == RefreshState.TO_LOBBY) {
                    sessionRepository.sessionManager.autoRenewSession()
                }
            }
        }
    }

    private fun WalletSessionManager.sessionTimeRemaining(): Long {
        return this.getTimeRefreshTokenFromAccessToken()

    }

    /**
     * update applies the transform to the current value atomically, so changes from the collectors
     * and the callback do not overwrite each other.
     */
    private fun mutayeState(transform: WebViewState2.() -> WebViewState2) {
        viewModelScope.launch {
            mutableState.update(transform)
        }
    }

}
