/*
 * Turns user choices (per-service decisions, accept-all, deny-all and the CCPA choice) into
 * updated Service copies. It hands those copies to the consent layer model, then reads the stored
 * consents back as UsercentricsServiceConsent lists. After each write, notifyAndReturnServices
 * rebuilds the list and may pass it to mediation. It then emits an UpdatedConsentPayload on the
 * main dispatcher, first waiting for the TC string when the session variant is TCF. controllerId
 * is shared state: clearStaleSession may fill it from stored session data. handleConsents receives
 * it as it is, while the dialog and the payload fall back to the settings id when it is blank.
 */
package app.consent5

import android.content.Context
import android.os.Looper
import app.analytics.AnalyticsEvent
import app.consent.template.ConsentAction
import app.consent9.ConsentType
import app.consent.template.Service
import app.consent.template.ServiceConsentState
import app.consent7.ConsentServices
import app.context.DeviceStorageImpl
import app.error2.MessageException
import app.variant.ConsentVariant
import com.usercentrics.ccpa.CCPAData
import com.usercentrics.sdk.UpdatedConsentPayload
import com.usercentrics.sdk.UserDecision
import com.usercentrics.sdk.UsercentricsConsentHistoryEntry
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsServiceConsent
import time.DateTime

/**
 * Implements the ResultItem consent operations and reads its dependencies through the
 * ConsentServices container and the given options.
 */
internal class ConsentController(
    val services: ConsentServices,
    val options: UsercentricsOptions
) : ResultItem() {

    /**
     * Stays empty until clearStaleSession finds a non-blank stored id.
     */
    var controllerId: String = ""

    /**
     * Only services whose name appears in decisions are changed and stored. For example, with
     * settings A and B and decisions for A and an unknown X, one copy (A) is stored and B keeps
     * its state. The returned list still covers every loaded service.
     */
    override fun updateServices(
        decisions: List<UserDecision>
    ): ArrayList<UsercentricsServiceConsent> {
        val settings = services.settingsLoader.value.settings.services
        // For a repeated service name, associate keeps the last decision.
        val decisionsMap = decisions.associate { it.a to it.b }
        val servicesToUpdate = settings.filter { service -> decisionsMap.containsKey(service.name) }
            .map { service ->
                val consent = decisionsMap[service.name]
                // copy keeps every other field and the existing history; only the status is
                // replaced.
                service.copy(
                    consent = ServiceConsentState(
                        service.consent.history,
                        when {
                            // If a service is required, override its consent to be `true`.
                            service.required -> true
                            // Without a decision the current consent value stays.
                            consent == null -> service.consent.status
                            else -> consent
                        }
                    )
                )
            }
        // Only store consents when at least one service was affected.
        if (servicesToUpdate.isNotEmpty()) {
            services.consentLayerModel().handleConsents(
                controllerId = controllerId,
                services = servicesToUpdate,
                action = ConsentAction.UPDATE_SERVICES,
                consentOrigin = ConsentType.EXPLICIT
            )
        }
        return notifyAndReturnServices()
    }

    /**
     * The force-unwraps throw NullPointerException if settings, banner data or the session variant
     * are not loaded yet.
     */
    override fun getConsentData(): ConsentData {
        val servicesData = services.settingsProvider().services!!
        val settings = servicesData.settings
        val servicesList = getSettingsList()
        val mivaNia = services.cookieBanner.value.mivaNia!!
        val variant = services.sessionManager.value.variant!!
        val location = services.locationManager.value.location
        return ConsentData(settings, servicesList, mivaNia, variant, location)
    }

    /**
     * The last history entry's type is passed along as well, or null when the history is empty.
     */
    override fun getServiceConsents(): ArrayList<UsercentricsServiceConsent> {
        val settingsWithServices = services.settingsLoader.value.settings
        val findings = settingsWithServices.services.map { service ->
            val history = service.consent.history
            UsercentricsServiceConsent(
                service.name,
                service.consent.status,
                history.map {
                    UsercentricsConsentHistoryEntry(
                        it.status,
                        it.type,
                        it.timestamp
                    )
                },
                history.lastOrNull()?.type,
                service.id,
                service.category,
                service.required
            )
        }
        return ArrayList(findings)
    }

    /**
     * Outside TCF, the payload is emitted at once with an empty TC string. With TCF, getTCString
     * runs through the dispatcher, so the list is returned before the event fires, and no event is
     * sent from here if that call fails.
     */
    fun notifyAndReturnServices(): ArrayList<UsercentricsServiceConsent> {
        val services: ArrayList<UsercentricsServiceConsent> = getServicesAndSync()
        if (this.services.sessionManager.value.variant != ConsentVariant.TCF) {
            sendUpdatedConsent("", services)
            return services
        }
        // With TCF the consents are sent once the TC string is available.
        val emitConsents = { tcString: String -> sendUpdatedConsent(tcString, services) }
        this.services.dispatcher()
            .dispatch { this.services.tcf().getTCString() }
            .onSuccess { tcString -> emitConsents(tcString) }
        return services
    }

    /**
     * Throws NullPointerException when the provider has no services data.
     */
    fun getSettingsList(): List<Service> {
        return services.settingsProvider().services!!.services
    }

    /**
     * Every service becomes true, whether required or not.
     */
    override fun acceptAll(): ArrayList<UsercentricsServiceConsent> {
        val settings = services.settingsLoader.value.settings.services
        val services = settings.map { service ->
            service.copy(consent = ServiceConsentState(service.consent.history, true))
        }
        this.services.consentLayerModel().handleConsents(
            controllerId = controllerId,
            services = services,
            action = ConsentAction.ACCEPT_ALL_SERVICES,
            consentOrigin = ConsentType.EXPLICIT
        )
        return notifyAndReturnServices()
    }

    /**
     * The status equals service.required, so required services stay true and all others become
     * false.
     */
    override fun denyAll(): ArrayList<UsercentricsServiceConsent> {
        val settings = services.settingsLoader.value.settings.services
        val services = settings.map { service ->
            service.copy(consent = ServiceConsentState(service.consent.history, service.required))
        }
        this.services.consentLayerModel().handleConsents(
            controllerId = controllerId,
            services = services,
            action = ConsentAction.DENY_ALL_SERVICES,
            consentOrigin = ConsentType.EXPLICIT
        )
        return notifyAndReturnServices()
    }

    /**
     * When CCPA settings are missing or their h flag is false, a failure is logged and the CCPA
     * storage below is skipped: true goes to denyAll and false goes to acceptAll.
     */
    override fun saveCcpaConsent(ccpaConsentGiven: Boolean): ArrayList<UsercentricsServiceConsent> {
        val ccpaSettings = services.settingsLoader.value.settings.ccpa
        if (ccpaSettings == null || !ccpaSettings.h) {
            services.logger().logFailure("CCPA was not configured", null)
            return if (ccpaConsentGiven) {
                denyAll()
            } else {
                acceptAll()
            }
        }
        // The current epoch millis are stored as ccpa_timestamp_millis before the CCPAData record
        // is saved. The cast throws ClassCastException for any other storage type.
        val value = services.themeResolver.value
        (value.storage as DeviceStorageImpl).usercentricsPrefs.put(
            "ccpa_timestamp_millis",
            DateTime().toEpochMillis().toString()
        )
        value.dataStore.save(CCPAData(1, true, ccpaConsentGiven, value.lspaCovered))
        val kind = if (ccpaConsentGiven) {
            ConsentAction.DENY_ALL_SERVICES
        } else {
            ConsentAction.ACCEPT_ALL_SERVICES
        }
        val serviceCache = services.settingsLoader.value.settings.services
        val arrayList = ArrayList<Service>()
        val iterator = serviceCache.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // With ccpaConsentGiven true, a required service stays true and an optional one
            // becomes false; with false, every service becomes true.
            val z2 = next.required || !ccpaConsentGiven
            arrayList.add(next.copy(consent = ServiceConsentState(next.consent.history, z2)))
        }
        services.consentLayerModel().handleConsents(
            controllerId = controllerId,
            services = arrayList,
            action = kind,
            consentOrigin = ConsentType.EXPLICIT
        )
        return notifyAndReturnServices()
    }

    override fun showUi(
        layout: Int,
        activityContext: Context,
        callback: (Any?) -> Unit
    ) {
        if (Looper.getMainLooper() != null) {
            Looper.getMainLooper()?.thread == Thread.currentThread()
        }
        // A null variant means initialization has not finished, so no dialog is built.
        val sessionId = services.sessionManager.value.variant
        if (sessionId == null) {
            throw MessageException(
                "Usercentrics is still initializing. Please, check if you are trying to show the UI before the `isReady` was invoked.",
                null
            )
        }
        val currentControllerId = controllerId
        // Same fallback rule as sendUpdatedConsent: a blank controllerId uses the settings id.
        val setting = if (currentControllerId.isBlank()) {
            services.settingsLoader.value.settings.id
        } else {
            currentControllerId
        }
        val value = services.themeResolver.value
        val mivaNia = services.cookieBanner.value
        val settings = services.settingsLoader.value
        val links = services.linksProvider.value
        val logger = services.logger()
        val privacyService = services.settingsProvider()
        val dispatcher = services.dispatcher()

        val dialog = ConsentDialog(
            controller = this@ConsentController,
            sessionId = sessionId,
            templateId = setting,
            policyService = privacyService,
            template = mivaNia,
            theme = value,
            settings = settings,
            linksProvider = links,
            dispatcher = dispatcher,
            service = logger
        )
        val resultCallback: (Any?) -> Unit = { response -> callback(response) }

        // trackEvent runs as soon as startAsync returns, without waiting for the dialog callback.
        dialog.mainDispatcher.startAsync {
            dialog.show(activityContext, resultCallback)
        }
        trackEvent(AnalyticsEvent.CMP_SHOWN)
    }

    /**
     * Returns null when no variant is stored; the cast throws ClassCastException if usageTracker
     * is not a DeviceStorageImpl.
     */
    fun getAbTestingVariant(): String? {
        return (services.usageTracker.value as DeviceStorageImpl).usercentricsPrefs.prefs
            .getString("ab_testing_variant", null)
    }

    override fun trackEvent(event: AnalyticsEvent) {
        val settingsId = services.consentSync.value.settingsId
        val value = services.remoteConfig.value
        val abTestingVariant = getAbTestingVariant()
        value.track(event, settingsId, abTestingVariant)
    }

    /**
     * status carries the TC string, or an empty string outside TCF.
     */
    fun sendUpdatedConsent(status: String, consents: ArrayList<UsercentricsServiceConsent>) {
        val currentControllerId = this.controllerId
        val activeLayer = currentControllerId.isBlank()
        val controllerId = if (activeLayer) {
            services.settingsLoader.value.settings.id
        } else {
            currentControllerId
        }
        // The CCPA consent string is included only when the CCPA h flag is true.
        val currentValue = if (services.settingsLoader.value.settings.ccpa?.h == true) {
            services.themeResolver.value.consent().consent
        } else {
            ""
        }
        val consentPayload = UpdatedConsentPayload(controllerId, status, currentValue, consents)
        // Listeners receive the payload through the main dispatcher.
        services.dispatcher().dispatchMain {
            services.consentEvents().emit(consentPayload)
        }
    }

    /**
     * Mediation runs only when options.g is true. It is dispatched and its result is only logged,
     * so the returned consents do not wait for it.
     */
    fun getServicesAndSync(): ArrayList<UsercentricsServiceConsent> =
        getServiceConsents().also { consents ->
            if (!options.g) return@also
            services.dispatcher()
                .dispatch { services.mediation().mediate(consents) }
                .onSuccess { result -> services.mediation().log(result) }
        }

    /**
     * Setup errors go to servicesProvider and stop before loadSettings. suspension is passed to
     * loadSettings together with servicesProvider.
     */
    suspend fun clearStaleSession(
        targetId: Boolean,
        suspension: () -> Unit,
        servicesProvider: (MessageException) -> Unit
    ) {
        val storedControllerId = services.usageTracker.value.getSessionData().controllerId
        // A blank stored id leaves the current controllerId unchanged.
        if (!storedControllerId.isBlank()) {
            controllerId = storedControllerId
        }
        // targetId is stored as the first-initialization flag before settings are set up.
        services.initializationState.value.isFirstInitialization = targetId
        val settingsFetcher = services.consentSync.value
        try {
            settingsFetcher.setup(options)
        } catch (e: MessageException) {
            servicesProvider(e)
            return
        }
        settingsFetcher.loadSettings(
            controllerId,
            { suspension() },
            servicesProvider
        )
    }

    companion object
}
