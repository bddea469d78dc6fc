/*
 * Declares the app's analytics events and gives call sites several names for each. The default
 * members turn a parameter map into a Bundle or swap the arguments, and then reach an abstract
 * member, so an implementation only supplies the abstract ones. logEvent takes the event name
 * first, while sendEvent takes the Bundle first.
 */
package app.balance

import android.os.Bundle
import androidx.core.os.bundleOf
import ho.BaseApiService
import org.json.JSONObject

/**
 * The app's analytics events. [AnalyticsTracker] implements it over Firebase Analytics: events go
 * out only while `AnalyticsConfig.debugEnabled` is set. The other members are the names the call
 * sites use for the same events; each hands its event to one of the tracker's members.
 */
interface AnalyticsProvider {
    /**
     * Switches analytics collection to follow the user's consent; setConsentGranted forwards here.
     */
    fun applyConsent(hasConsentanalytics: Boolean)

    fun logItemListEvent(item: BaseApiService)

    fun logSearchResult(screen: String?, option: String?, grupo: String?, prize: String)

    fun logPasswordRecovery(option: String?)

    /**
     * Logs [name] with [bundle]; [manageBundle] adds the user's parameters first.
     */
    fun logEvent(name: String, bundle: Bundle, manageBundle: Boolean)

    /**
     * Sends [bundle] as [name] to Firebase as it is.
     */
    fun sendEvent(bundle: Bundle, name: String)

    fun logPdfScreen(url: String)

    fun logBalanceReload(option: String?, amount: String)

    fun logReloadCompleted(product: String?, amount: String)

    fun logBannerClick(screen: String)

    fun logRegistrationCompleted(screen: String)

    fun logRegistrationFinished()

    fun logScreenView(arg: String?)

    fun logWebEvent(arg: JSONObject, eventName: String)

    /**
     * [logEvent] with its parameters as a map.
     */
    fun logEvent(name: String, params: Map<String, Any?>, manageBundle: Boolean) =
        logEvent(name, params.toBundle(), manageBundle)

    /**
     * The Bundle variant of logEvent, passed on unchanged.
     */
    fun logEventWithParams(name: String, bundle: Bundle, manageBundle: Boolean) =
        logEvent(name, bundle, manageBundle)

    /** [logEvent] with a map, under the name the screens' bound event handlers call. */
    fun send(screenName: String, params: Map<String, Any?>, manageBundle: Boolean) =
        logEvent(screenName, params, manageBundle)

    /**
     * Same as send and trackEvent: the map becomes a Bundle and then goes to logEvent.
     */
    fun track(name: String, params: Map<String, Any?>, manageBundle: Boolean) =
        logEvent(name, params.toBundle(), manageBundle)

    /** [logItemListEvent] under the name the lottery view model tracks its list events by. */
    fun track(event: BaseApiService) = logItemListEvent(event)

    fun trackEvent(name: String, params: Map<String, Any?>, manageBundle: Boolean) =
        logEvent(name, params.toBundle(), manageBundle)

    /**
     * [sendEvent] with the arguments the other way round.
     */
    fun logEvent(bundle: Bundle, name: String) = sendEvent(bundle, name)

    /**
     * Same as logEvent(bundle, name): it forwards to sendEvent, so no user parameters are added.
     */
    fun logBundleEvent(bundle: Bundle, name: String) = sendEvent(bundle, name)

    /**
     * Adds the user's CRM id and registration date to [bundle] (AnalyticsTracker's addUserParams).
     */
    fun addCommonParams(bundle: Bundle)

    /**
     * The screen name is passed to logScreenView as given.
     */
    fun trackScreen(name: String) = logScreenView(name)

    fun setConsentGranted(granted: Boolean) = applyConsent(granted)

    /**
     * Firebase's standard login event, after a successful login.
     */
    fun trackLogin() = logEvent("login", Bundle(), true)

    /**
     * The customer status of the logged-in user, from the personal area.
     */
    fun setUserStateFromSession(session: User?, customerStatus: String) = logEvent(
        "area_personal",
        bundleOf("screen" to "area_personal", "estado" to customerStatus.lowercase()),
        true
    )

    /**
     * The personal area's data screen (where the password is changed) was shown; [source] names
     * where its data came from.
     */
    fun emitPasswordChangeViewedEvent(session: User?, source: String) = logEvent(
        "area_personal",
        bundleOf("screen" to "mis_datos", "option" to source),
        true
    )
}

/**
 * The pairs keep the map's iteration order, and bundleOf throws IllegalArgumentException for a
 * value type a Bundle can't hold. Example: mapOf("screen" to "home") gives a Bundle with one
 * string under the key screen.
 */
private fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*toList().toTypedArray())
