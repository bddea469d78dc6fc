/*
 * Loads consent settings asynchronously. loadConsent reads the legacy settings and starts a
 * coroutine with them and the controller through the injected launcher. It then sends the result
 * to the caller's callback.
 */
package app.consent11

import app.consent.lambda.SwitchLambda
import ccpa.CcpaInstance
import app.callbacks3.ConsentSettingsCoroutine
import app.ack.AsyncLauncher
import legacy.LegacySettings
import settings.SettingsService
import tcf.TcfInstance
import mivania.LocalizedMivaNia

class ConsentController(val settingsService: SettingsService,
                        val settingsLegacy: LegacySettings,
                        val translationService: LocalizedMivaNia,
                        val tcfInstance: TcfInstance,
                        val ccpaInstance: CcpaInstance,
                        val variant: Int,
                        val dispatcher: AsyncLauncher
) {

    fun loadConsent(k: Function1<Any?, Unit>) {
        val b = settingsLegacy.settings
        val result = dispatcher.startAsync(ConsentSettingsCoroutine(this, b, null, 15))
        // The result handler gets the callback k and the same settings reference that was passed
        // to the coroutine, not a second read of settingsLegacy.
        result.onResult(SwitchLambda(this, k, b))
    }

    companion object
}
