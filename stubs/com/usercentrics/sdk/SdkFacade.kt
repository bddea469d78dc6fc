// Stand-in for the Usercentrics consent SDK (not served here): its start (initialize, onInitialized) and the
// user's choices per service template, which it keeps in memory and answers with as the SDK does. No
// banner is drawn: a choice is stored with saveDecisions, and the first layer answers with what is stored; the
// second layer (the settings) stays open until the user's choice there (chooseOnSecondLayer), and answers with it.
package com.usercentrics.sdk

import android.content.Context
import app.error2.MessageException
import app.error2.WrappedException
import h9.c0_2

object SdkFacade {
    /** The user's choice per service template id, in the order given. */
    private val decisions = LinkedHashMap<String, Boolean>()

    /**
     * Starts the SDK with [options]: exactly one of settingsId and ruleSetId must be set, else the start
     * fails. The callers waiting for the start (isReady, onInitialized) are then called with its result.
     */
    fun initialize(options: UsercentricsOptions, context: Context) {
        // Only the ids' presence is checked, so any non-blank id starts here, while the SDK
        // downloads that configuration and fails the start when it cannot be loaded.
        val result: Result<UsercentricsReadyStatus> =
            if (options.settingsId.isBlank() == options.ruleSetId.isBlank()) {
                Result.failure(WrappedException(MessageException("Please use a valid settingsId or ruleSetId.", null)))
            } else {
                Result.success(readyStatus())
            }
        val state = c0_2.a
        state.b = result
        val pending = ArrayList(state.a)
        state.a.clear()
        for (callback in pending) {
            @Suppress("UNCHECKED_CAST")
            (callback as (Any?) -> Any?).invoke(result)
        }
    }

    /** Runs [action] once the SDK has started, or [onException] with the failure if it could not. */
    fun onInitialized(action: () -> Unit, onException: (WrappedException) -> Unit) {
        ac.c_2({ _: UsercentricsReadyStatus -> action() }, onException).let { callback ->
            val state = c0_2.a
            val result = state.b
            if (result != null) callback.invoke(result) else state.a.add(callback)
        }
    }

    /** Whether consent must be asked (no choice stored yet) and the stored choices. */
    fun readyStatus(): UsercentricsReadyStatus = UsercentricsReadyStatus(decisions.isEmpty(), consents())

    /** The stored choices, one per service template. */
    fun consents(): List<UsercentricsServiceConsent> = decisions.map { UsercentricsServiceConsent(it.key, it.value) }

    /** The banner's first layer: no banner is drawn; it answers [callback] with the stored choices. */
    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        callback(UsercentricsConsentUserResponse(consents()))
    }

    /** The second layer shown now, waiting for the user's choice there. */
    @Volatile
    private var secondLayer: ((UsercentricsConsentUserResponse?) -> Unit)? = null

    /** The banner's second layer, the settings per service: no banner is drawn; it stays open for [chooseOnSecondLayer]. */
    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        secondLayer = callback
    }

    /**
     * The user's choice on the open second layer (template id to granted): stored, then the layer answers
     * [showSecondLayer]'s callback with the stored choices and closes. False when no second layer is open.
     */
    fun chooseOnSecondLayer(choices: Map<String, Boolean>): Boolean {
        val callback = secondLayer ?: return false
        secondLayer = null
        callback(saveDecisions(choices))
        return true
    }

    /** Stores the user's choices (template id to granted) and answers as the banner does. */
    fun saveDecisions(choices: Map<String, Boolean>): UsercentricsConsentUserResponse {
        // Choices live only in this process's memory, so after a restart readyStatus again asks
        // for consent, while the SDK restores the stored choices from the device.
        decisions.putAll(choices)
        return UsercentricsConsentUserResponse(consents())
    }
}
