/*
 * Sends Adjust events for purchases. Each item event carries the product's category and name. A
 * one-time conversion event follows only if the pending session's user registered within the last
 * 24 hours and the first-time-purchase flag in the preferences store is missing or true. That flag
 * is cleared after sending, so later purchases skip the event. Home actions are sent on their own,
 * with their token and parameters.
 */
package app.purchase

import analytics.AnalyticsPurchaseProduct
import analytics.ProductStatus
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import logging.DebugLogger
import androidx.datastore.preferences.core.edit
import app.session.WalletSessionManager
import app.flow.DataSource
import app.data.PreferencesDataSource
import app.flow.StorageKeys
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class SessionTracker(
    private val sessionRepository: WalletSessionManager,
    private val dataSource: DataSource,
) {
    suspend fun trackRecentSession() {
        val lastUser = sessionRepository.pendingSession ?: return
        val lastUserRegisterDate = lastUser.registerDate ?: return
        val nowMs = System.currentTimeMillis()
        // 24 h is 86,400,000 ms, so the register time must lie in [nowMs − 86,400,000, nowMs],
        // both ends included. A date 30 hours old, or one in the future, ends the method with
        // nothing sent.
        val lastDayDate = nowMs - (24 * 60 * 60 * 1000)
        DebugLogger.debug("debugging lastDayDate ${lastDayDate <= lastUserRegisterDate.time && lastUserRegisterDate.time <= nowMs}")
        if (lastDayDate > lastUserRegisterDate.time || lastUserRegisterDate.time > nowMs) {
            return
        }

        // Expects dataSource to be a PreferencesDataSource; any other type throws
        // ClassCastException here.
        val preferencesSource = dataSource as PreferencesDataSource
        // Reads the first stored value of the first-time-purchase key; an unreadable store or a
        // key never written counts as a first purchase still to come.
        val firstTimePurchaseResult =
            preferencesSource.dataStore(preferencesSource.context).data
                .catch { emit(emptyPreferences()) }
                .map { it[StorageKeys.firstTimePurchase] ?: true }
                .first()

        if (firstTimePurchaseResult) {
            val loadedEventForMarketingConversion = AdjustEvent("mvbep2")
            // delay is cancellable, so a coroutine cancelled during these 1.3 seconds sends no
            // event and leaves the flag true for a later try.
            delay(1300)
            Adjust.trackEvent(loadedEventForMarketingConversion)
            // The flag is cleared so the conversion event is only sent once.
            preferencesSource
                .dataStore(preferencesSource.context)
                .edit { it[StorageKeys.firstTimePurchase] = false }
        }
    }

    suspend fun trackItemEvent(product: AnalyticsPurchaseProduct?) {
        val event = AdjustEvent("7sk9tt")
        // A null product, or a category outside these three, gives an empty category string; the
        // name falls back to empty in the same way.
        val productCategory =
            when (product?.category) {
                ProductStatus.PASSIVE -> {
                    "Pasivo"
                }

                ProductStatus.ACTIVE -> {
                    "Activo"
                }

                ProductStatus.RASCA -> {
                    "Velnolio"
                }

                else -> {
                    ""
                }
            }

        event.addCallbackParameter("item_category", productCategory)
        val productName = product?.name ?: ""
        event.addCallbackParameter("item_name", productName)
        Adjust.trackEvent(event)
        // The conversion check runs after every item event is sent, and this call suspends through
        // its store read and any 1.3 s delay.
        trackRecentSession()
    }

    /**
     * Sends the Adjust event of a home screen action, with its callback parameters.
     */
    suspend fun track(action: core.HomeAction) {
        val event = AdjustEvent(action.eventToken)
        action.parameters.forEach { (key, value) -> event.addCallbackParameter(key, value) }
        Adjust.trackEvent(event)
    }
}
