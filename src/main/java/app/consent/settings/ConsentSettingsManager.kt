/*
 * Resolves which settings id, version and language a consent session uses, then launches the
 * asynchronous settings loads. resolveGeoRule has to run before fetchSettings, because
 * fetchSettings reads the settingsId, version and language fields that resolveGeoRule writes. A
 * non-blank options.a is used directly as the settings id. Otherwise a rule set is fetched and
 * decoded, then matched against the user's location to pick the id. fetchSettings and loadSettings
 * each launch a task on a dispatcher and attach success and failure callbacks to it.
 */
package app.consent.settings

import actions.DispatchLambda
import app.animation.OffsetAnimationAction
import app.background.MultiStepTask
import app.callbacks3.RegisterActionLambda
import app.consent7.ConsentServices
import app.delivery.DeliverLambda
import app.dispatch.FetchSettingsAction
import app.dispatch4.ResultHandler
import app.dispatch4.SwitchLambda
import app.error2.MessageException
import app.json.JsonConfig
import app.location3.LocationRepository
import app.state.SettingsIdHolder
import app.ui.compose.ForwardingLambda
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.v2.ruleset.data.RuleSet
import com.usercentrics.sdk.v2.ruleset.data.SessionGeoRule
import kotlinx.serialization.decodeFromString

class ConsentSettingsManager(val container: ConsentServices) {

    val settingsIdHolder = SettingsIdHolder(1)
    var version: String = ""
    var language: String = ""
    var settingsId: String = ""
    var isDefaultRule: Boolean = false

    suspend fun resolveGeoRule(options: UsercentricsOptions) {
        language = options.b
        // A blank or whitespace-only options.c falls back to "latest", so "  " becomes "latest".
        version = options.c.ifBlank { "latest" }

        // With a non-blank options.a, the rule-set request, the location lookup and the location
        // save are all skipped.
        if (options.a.isNotBlank()) {
            settingsId = options.a
            settingsIdHolder.update(options.a)
        } else {
            val cmpLifecycle = container.cmpLifecycle.value
            val adService = cmpLifecycle.adService
            val ruleSetData = adService.getResult(OffsetAnimationAction(6, adService, options.f))
            val ruleSet = JsonConfig.json.decodeFromString<RuleSet>(ruleSetData.body)
            // Falls back to the stored location when the response has none
            val location = ruleSetData.location.takeIf { !it.a() }
                ?: (cmpLifecycle.locationService as LocationRepository).cachedLocation?.a
                    ?.takeIf { !it.a() }
                ?: throw MessageException("Unable to find user current location.", null)
            // The first rule in list order that contains location.b wins. Only if none does is
            // location.a tried, so a location.b match beats any location.a match.
            val geoRule = ruleSet.a.firstOrNull { it.b.contains(location.b) }
                ?: ruleSet.a.firstOrNull { it.b.contains(location.a) }
            // Without a matching geo rule the rule set's default applies
            val sessionGeoRule = if (geoRule == null) {
                // On this default path isDefaultRule comes from ruleSet.b.b. A matched rule always
                // records false.
                SessionGeoRule(ruleSet.b.a, ruleSet.b.b, location)
            } else {
                SessionGeoRule(geoRule.a, false, location)
            }

            settingsId = sessionGeoRule.a
            settingsIdHolder.update(sessionGeoRule.a)
            isDefaultRule = sessionGeoRule.b
            // The location is saved only on the rule-set path, never when options.a was supplied.
            container.localeResolver.value.saveLocation(sessionGeoRule.c)
        }
    }

    fun fetchSettings(
        controllerId: String,
        language: String?,
        onLoaded: () -> Unit,
        onError: (MessageException) -> Unit
    ) {
        // The id is copied at call time, so a later resolveGeoRule does not change the id this
        // task uses.
        val settingsId = this.settingsId
        val registerAction = RegisterActionLambda(language, this, onLoaded)
        val settingsLoader = container.settingsLoader.value
        // An explicit language argument overrides the stored one, and null falls back to the
        // language set by resolveGeoRule.
        val jsonFileLanguage = language ?: this.language
        val repository = settingsLoader.settingsRepository
        val resultHandler = ResultHandler(5, settingsLoader, registerAction)
        val task = repository.dispatcher.launch(
            FetchSettingsAction(repository, controllerId, settingsId, version, jsonFileLanguage, null, 9)
        )
        // The success result goes through resultHandler, which holds registerAction and therefore
        // onLoaded.
        task.onSuccess(SwitchLambda(resultHandler, 19))
        task.onFailure(ForwardingLambda(11, onError))
    }

    fun loadSettings(settingsId: String, onSuccess: DispatchLambda, onError: (MessageException) -> Unit) {
        // Only the blankness of the id is computed here, and it is passed to MultiStepTask
        // together with the id itself.
        val isBlank = settingsId.isBlank()
        val task = container.dispatcher.launch(MultiStepTask(this, isBlank, settingsId, null, 3))
        task.onSuccess(DeliverLambda(onSuccess, 11))
        task.onFailure(ForwardingLambda(4, onError))
    }
}
