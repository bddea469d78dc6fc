/*
 * Loads consent settings and, depending on mode, first prepares CCPA or TCF state. Mode 0 goes
 * straight to loadSettings. Any other mode inspects the already loaded settings, where the CCPA
 * check comes before TCF. The TCF branch builds a fresh TcModel and launches a setup task. It also
 * hands a mode-0 copy of this action to StateLambda, so repeating it never reruns TCF preparation.
 */
package app.consent.settings

import actions.DispatchLambda
import app.consent.lambda.SwitchLambda
import app.consent.template.Scope
import app.consent3.StateLambda
import app.context.ConsentStorage
import app.error2.MessageException
import app.flow2.ScopeLambda
import app.queue.TcfManager
import app.result.IntValue
import app.result.TcModel
import app.result.TcStringDecoder
import app.result.VendorListSource
import app.tasks.SetupTask
import app.ui.compose.ForwardingLambda

class SettingsLoadAction(
    val settingsManager: ConsentSettingsManager,
    val settings: String,
    val callback: DispatchLambda,
    val errorCallback: (MessageException) -> Unit,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Mode 0 loads directly; any other mode first prepares CCPA or TCF
        if (mode == 0) {
            settingsManager.loadSettings(settings, callback, errorCallback)
            return
        }
        val services = settingsManager.container
        val settingsData = services.settingsLoader.value.settings
        // Comparing with true treats a null ccpaSettings as false, so the code moves on to the TCF
        // check.
        if (settingsData.ccpaSettings?.h == true) {
            val ccpaHandler = services.themeResolver.value
            ccpaHandler.ccpaFlag = settingsData.ccpaSettings?.l
            ccpaHandler.initialize()
            settingsManager.loadSettings(settings, callback, errorCallback)
        } else if (settingsData.tcfEnabled) {
            // Mode 0 makes this copy call loadSettings directly.
            val reload = SettingsLoadAction(settingsManager, settings, callback, errorCallback, 0)
            val provider = services.linksProvider.value as TcfManager
            // A missing tcf2Settings reports an error and returns, so no settings load is started.
            val tcfOptions = provider.tcf2Settings
                ?: return errorCallback(MessageException("TCF Options are empty", IllegalStateException()))

            val storage = (provider.storage as ConsentStorage).tcf
            val stateLambda = StateLambda(provider, errorCallback, tcfOptions, storage, reload, 6)
            val tcfScope = provider.scope
            val vendorListSource = VendorListSource(tcfScope)
            // A new TcModel replaces any previous one before the setup task is launched and before
            // the stored string is decoded.
            provider.tcModel = TcModel(vendorListSource)
            val tcfInputBuilder = SwitchLambda(19, vendorListSource, stateLambda)
            val task = tcfScope.dispatcher.launch(SetupTask(tcfScope, null, 27))
            task.onFailure(ForwardingLambda(14, errorCallback))
            task.onSuccess(ScopeLambda(3, tcfInputBuilder, tcfScope))

            // A stored TC string, if any, seeds the model
            val tcString = storage.a
            // With a blank stored string the fresh, undecoded model is kept.
            if (tcString.isNotBlank()) {
                try {
                    provider.tcModel = TcStringDecoder.decodeTcString(tcString, provider.tcModel!!)
                } catch (t: Throwable) {
                    // A decode failure is only logged, and the model created above remains in
                    // place.
                    provider.logger.error("Usercentrics: Unable to init TCF", t)
                }
            }
            provider.tcModel?.run {
                setCmpId(IntValue(tcfOptions.G))
                setCmpVersion(IntValue(tcfOptions.H))
                // Service-specific is true only when the scope equals Scope.SERVICE, and false for
                // any other scope.
                isServiceSpecific = tcfOptions.S == Scope.SERVICE
                setPublisherCountryCode(tcfOptions.N)
                purposeOneTreatment = tcfOptions.O
            }
        } else {
            // With neither CCPA nor TCF enabled, loading proceeds without preparation.
            settingsManager.loadSettings(settings, callback, errorCallback)
        }
    }
}
