package es.valrelor.juegosonce.mobile.features.recharge.ui

import androidx.lifecycle.ViewModel
import app.balance.AnalyticsProvider
import app.recharge.ui.UiState2
import app.session.WalletSessionManager
import app.session2.SessionDataSource
import app.di.ServiceHolder
import app.util3.allowedSpecialChars

class RechargeSuccessViewModel(
    val userRepository: SessionDataSource,
    val sessionRepository: WalletSessionManager,
    val velnolioRepository: ServiceHolder,
    analytics: AnalyticsProvider,
) : ViewModel() {
    init {
        // Reads the shared list; the value is not used.
        allowedSpecialChars
    }

    /**
     * Starts with empty strings in the first and last fields and nulls in the others.
     */
    val uiStateHolder = f2.b_2.x(UiState2("", null, null, ""))

    /** The source of the balance the screen shows (its session manager's balance flow). */
    val balanceSource: WalletSessionManager get() = sessionRepository

    /** The source of the balance read again after the recharge (the user's data source). */
    val rechargeInfoSource: SessionDataSource get() = userRepository
}
