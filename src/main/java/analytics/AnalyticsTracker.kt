/*
 * Sends the app's analytics events to Firebase Analytics by mapping screens, searches, recharges,
 * registration steps and list interactions to an event name and a Bundle of parameters. Most
 * methods go through logEvent, which drops everything unless AnalyticsConfig.debugEnabled is true
 * and can add the session's user parameters before calling sendEvent. sendEvent sets user
 * properties and then logs the event to Firebase. Screen views, PDF screens and item lists call
 * sendEvent directly, so the flag does not gate them.
 */
package analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import app.session.WalletSessionManager
import ho.BaseApiService
import logging.DebugLogger
import app.balance.AnalyticsProvider
import app.util3.DateFormatting
import java.text.SimpleDateFormat
import org.json.JSONObject

/**
 * listAvoidTracking holds screen names that logScreenView compares exactly against a route's first
 * segment and never sends.
 */
class AnalyticsTracker(
    private val sessionRepository: WalletSessionManager,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val analyticsRepository: AnalyticsConfig,
    private val listAvoidTracking: List<String>
) : AnalyticsProvider {

    /**
     * Writes crm_id from getRefreshToken. It also writes fecha_registro, the pending session's
     * register date formatted as year-month-day, 'T', time and a numeric zone offset such as
     * +0100, or an empty string when there is no session or date. Existing keys are overwritten.
     */
    fun addUserParams(bundle: Bundle) {
        val crmId = sessionRepository.getRefreshToken()
        val fechaRegistro =
            sessionRepository.pendingSession?.registerDate?.let {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", DateFormatting.spanishLocale).format(it)
            } ?: ""

        bundle.putString("crm_id", crmId)
        bundle.putString("fecha_registro", fechaRegistro)
    }

    override fun addCommonParams(bundle: Bundle) = addUserParams(bundle)

    override fun applyConsent(hasConsentanalytics: Boolean) {

        val consentStatus =
            if (hasConsentanalytics) ConsentStatus.GRANTED else ConsentStatus.DENIED

        val crmId = sessionRepository.getRefreshToken()
        val fechaRegistro =
            sessionRepository.pendingSession?.registerDate?.let {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", DateFormatting.spanishLocale).format(it)
            } ?: ""
        // Empty values become null so that, with consent, Firebase clears the id and properties
        // instead of storing empty strings; without consent all three are cleared regardless.
        val crmIdFinal = if (crmId.isEmpty()) null else (crmId)
        val fechaFinal = if (fechaRegistro.isEmpty()) null else (fechaRegistro)
        // Establecer propiedades y consentimiento
        if (hasConsentanalytics) {
            firebaseAnalytics.setUserId(crmIdFinal)
            firebaseAnalytics.setUserProperty("crm_id", crmIdFinal)
            firebaseAnalytics.setUserProperty("fecha_registro", fechaFinal)
        } else {
            firebaseAnalytics.setUserId(null)
            firebaseAnalytics.setUserProperty("crm_id", null)
            firebaseAnalytics.setUserProperty("fecha_registro", null)
        }

        // Aplicar el mismo consentimiento a todas las categorías
        firebaseAnalytics.setConsent(
            mapOf(
                ConsentType.ANALYTICS_STORAGE to consentStatus,
                ConsentType.AD_STORAGE to consentStatus,
                ConsentType.AD_PERSONALIZATION to consentStatus,
                ConsentType.AD_USER_DATA to consentStatus
            ))
    }

    /**
     * Builds one Bundle per entry with a fixed category and a 0.0 price, then picks the event by
     * the item's runtime type. Any type other than LotteryListView or LotteryListClick returns
     * without sending, after the item Bundles are already built.
     */
    override fun logItemListEvent(item: BaseApiService) {
        val items = item.items.map {
            Bundle().apply {
                putString("item_id", it.id)
                putString("item_name", it.name)
                putString("item_category", "juegos")
                putDouble("price", 0.0)
                putLong("index", it.index)
            }
        }

        val eventName: String
        val itemListId: String
        val itemListName: String

        when (item) {
            is LotteryListView -> {
                eventName = "view_item_list"
                itemListId = "botes_y_premios"
                itemListName = "lista_HP_botes_y_premios"
            }

            is LotteryListClick -> {
                eventName = "select_item"
                itemListId = "botes_y_premios"
                itemListName = "lista_HP_botes_y_premios"
            }

            else -> return
        }

        // The per-item Bundles are nested under items as a parcelable list; sendEvent is called
        // directly, so this event ignores debugEnabled and carries no user parameters.
        val bundleItem = Bundle().apply {
            putString("item_list_id", itemListId)
            putString("item_list_name", itemListName)
            putParcelableArrayList("items", ArrayList(items))
        }

        sendEvent(bundle = bundleItem, name = eventName)
    }

    override fun logSearchResult(
        screen: String?,
        option: String?,
        grupo: String?,
        prize: String
    ) {
        // The screen argument fills both screen and producto, and grupo is sent as fecha_sorteo;
        // null arguments go into the Bundle as null values.
        logEvent(
            "juegos",
            bundleOf(
                "screen" to screen,
                "action" to "busca_resultado",
                "option" to option,
                "producto" to screen,
                "fecha_sorteo" to grupo,
                "modalidad_de_juego" to "simple",
                "bote" to prize,
            ),
            true
        )
    }
    /** An event with no parameters of its own (the user's parameters added), e.g. the password reset. */
    fun trackEvent(name: String) = logEvent(name, Bundle(), true)

    override fun logPasswordRecovery(option: String?) {
        logEvent(
            "iniciar_sesion",
            bundleOf(
                "screen" to "recuperar_contrasena",
                "action" to "contactar",
                "medio_contacto" to option
            ),
            true
        )
    }
    /**
     * Neither sends nor logs anything while debugEnabled is false, so every event routed here
     * depends on AnalyticsConfig having loaded that flag as true. With manageBundle true, the
     * caller's Bundle gains crm_id and fecha_registro in place.
     */
    override fun logEvent(name: String, bundle: Bundle, manageBundle: Boolean) {
        if (analyticsRepository.debugEnabled) {
            if (manageBundle) {
                addUserParams(bundle = bundle)
            }
            sendEvent(bundle, name)
            DebugLogger.log("""
                Logging event: $name $bundle
                event_name: $name
                screen: ${bundle["screen"]}
                action: ${bundle["action"]}
                step: ${bundle["step"]}
                product: ${bundle["producto"]}
                """.trimIndent()
            )
        }
    }

    /**
     * Sets cookie_sesion only when the flag is on and the cookie is non-empty, so an earlier
     * cookie value is never cleared here. consent_mode_value mirrors the same flag: true gives
     * granted, false gives denied.
     */
    override fun sendEvent(bundle: Bundle, name: String) {
        val cookie = analyticsRepository.sessionCookie
        if (analyticsRepository.debugEnabled) {
            if (cookie.isNotEmpty()) {
                firebaseAnalytics.setUserProperty("cookie_sesion", cookie)
            }
        }

        val consentModeValue = if (analyticsRepository.debugEnabled) "granted" else "denied"
        firebaseAnalytics.setUserProperty("consent_mode_value", consentModeValue)
        // Enviar el evento
        firebaseAnalytics.logEvent(name, bundle)
    }

    /**
     * Keeps only the text after the last slash as file_name. For example, a/b/report.pdf gives
     * report.pdf, while a url that ends in a slash or has none is kept whole.
     */
    override fun logPdfScreen(url: String) {
        var title: String
        try {
            title = url

            val lastIndexPath = title.lastIndexOf('/')
            title =
                if (lastIndexPath != -1 && lastIndexPath < title.length - 1)
                    title.substring(lastIndexPath + 1)
                else
                    title
        } catch (e: Exception) {
            e.printStackTrace()
            title = url
        }
        val bundle = Bundle().apply {
            putString("screen_name", "pdf_webview")
            putString("screen", "pdf_webview")
            putString("file_name", title)

        }
        addUserParams(bundle = bundle)
        sendEvent(bundle, "screen_view")
    }

    override fun logBalanceReload(option: String?, amount: String) {
        logEvent(
            "recargar_saldo",
            bundleOf(
                "screen" to "recargar_saldo",
                "action" to "recargar_ahora",
                "option" to option,
                "importe_recarga" to amount
            ),
            true
        )
    }

    override fun logReloadCompleted(product: String?, amount: String) {
        logEvent(
            "recarga_realizada",
            bundleOf(
                "screen" to "recarga_realizada",
                "action" to "recarga_realizada",
                "option" to product,
                "importe_recarga" to amount
            ),
            true
        )
    }

    override fun logBannerClick(screen: String) {
        logEvent(
            "registro_header",
            bundleOf(
                "screen" to screen,
                "action" to "clic_banner_link"
            ),
            true
        )
    }

    /**
     * Logs registro_completado and then alta, whose action appends the screen argument, so email
     * gives confirmacion_registro_email; that is the only place the argument is used.
     */
    override fun logRegistrationCompleted(screen: String) {
        logEvent(
            "registro_completado",
            bundleOf(
                "screen" to "registro_completado",
                "action" to "registro_completado"
            ),
            true
        )
        logEvent(
            "alta",
            bundleOf(
                "screen" to "registro_completado",
                "action" to "confirmacion_registro_$screen"
            ),
            true
        )
    }

    override fun logRegistrationFinished() {
        logEvent(
            "registro",
            bundleOf(
                "screen" to "registro_paso_2",
                "action" to "finalizar_registro"
            ),
            true
        )
    }

    override fun logScreenView(arg: String?) {
        // Obtiene la parte del arg que va antes de '?' y, de ahí, antes de '/'
        val screenName = arg?.substringBefore("?")?.substringBefore("/") ?: ""

        // Pantallas que no se trackearán
        val blacklist = listAvoidTracking

        // Matching is exact and case-sensitive: perfil/datos?tab=1 reduces to perfil, which is
        // skipped only if the list contains perfil exactly. A null or empty arg also yields no
        // event.
        val filteredScreenName = if (blacklist.contains(screenName)) "" else screenName

        // Solo enviar el evento si filteredScreenName no está vacío
        if (filteredScreenName.isNotEmpty()) {
            // This goes straight through sendEvent, so screen views are sent whatever debugEnabled
            // is, and without user parameters.
            val bundle = Bundle().apply {
                putString("screen_name", filteredScreenName)
                putString("screen", filteredScreenName)
            }
            DebugLogger.log("screenView: $filteredScreenName")
            sendEvent(bundle, "screen_view")
        }
    }

    /**
     * Missing keys fall back to placeholder strings. Because logEvent runs with manageBundle true,
     * addUserParams then overwrites crm_id and fecha_registro with session values, so of the three
     * JSON values only screen_name reaches Firebase. Any exception is printed and not rethrown.
     */
    override fun logWebEvent(arg: JSONObject, eventName: String) {
        try {
            // Extrae el valor del objeto JSONObject con una clave específica
            val screenName = arg.optString("screen_name", "unknown_screen")
            val crmId = arg.optString("crm_id", "unknown_crm_id")
            val fechaRegistro = arg.optString("fecha_registro", "unknown_fecha")

            // Crea el bundle con el objeto extraído
            val bundle = Bundle().apply {
                putString("screen_name", screenName)
                putString("crm_id", crmId)
                putString("fecha_registro", fechaRegistro)
            }

            // Envía el evento a Firebase con esta información
            DebugLogger.logDebug("-DEBUG- Log from web $eventName")
            logEvent(eventName, bundle, true)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The recharge button's event under the name the recharge reference sends it by: the same event as logBalanceReload. */
    fun trackRecharge(option: String?, amount: String) = logBalanceReload(option, amount)
}
