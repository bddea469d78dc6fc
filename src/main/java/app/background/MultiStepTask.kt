package app.background

/* Left out of the build (Usercentrics consent SDK and Chucker internals): imports of kinds 3 and 4 only
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.consent.lambda.EventDispatcher
*/
import app.sheet.PendingAction
/* Left out of the build (Usercentrics consent SDK and Chucker internals): imports of kinds 3 and 4 only
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.usercentrics.ccpa.CCPAData
import com.usercentrics.sdk.v2.consent.data.DataTransferObject
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import app.consent9.ConsentActionType
import da.ConsentMethod
import da.ServiceConsent
import es.valrelor.juegosonce.mobile.R
*/
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
/* Left out of the build (Usercentrics consent SDK and Chucker internals): imports of kinds 3 and 4 only
import km.TextMatcher
import kotlinx.coroutines.Dispatchers
*/
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
/* Left out of the build (Usercentrics consent SDK and Chucker internals): imports of kinds 3 and 4 only
import kotlinx.coroutines.withContext
import la.CcpaHandler
import app.consent.settings.ConsentSettingsManager
import app.context.LocalStorage
import app.home.state.ContentLoader
import r8.PayloadFragment
import r8.PayloadType
import app.consent.template.CcpaRegionScope
*/
import w2.ActionTarget
import w2.perform
/* Left out of the build (Usercentrics consent SDK and Chucker internals): imports of kinds 3 and 4 only
import app.util3.ServiceLists
*/
import y0.AnimatedValue
import y0.AnimationSpecification

/**
 * Runs one of six steps picked by kind; source and argument are cast per branch and must match the
 * types that branch expects.
 */
class MultiStepTask(val kind: Int, val flag: Boolean, val source: Any, val argument: Any) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                (source as Flow<*>).collect(InputError(argument as FeedViewModel, flag))
            }
            1 -> {
                (source as AnimatedValue).animateTo(
                    if (flag) 1.0f else 0.8f,
                    argument as AnimationSpecification,
                )
            }
            2 -> {
                if (flag) {
                    // The one-second pauses before and after perform space the two steps; with
                    // flag false nothing runs and the callback is never invoked.
                    delay(1000L)
                    ActionTarget.perform(source as ActionTarget)
                    delay(1000L)
                    (argument as () -> Unit).invoke()
                }
            }
            /* Left out of the build (Usercentrics consent SDK internals): kind 3 picks the consent variant for the location and saves the implicit consents.
            3 -> {
                val components = (source as ConsentSettingsManager).components
                val controller = components.consentController.value
                val controllerId = argument as String
                val settingsHolder = controller.settingsHolder
                val settings = settingsHolder.settings
                val locationSaver = controller.locationSaver
                val location = locationSaver.location
                val ccpa = settings.ccpa
                val ccpaEnabled = ccpa != null && ccpa.h || settings.ccpaConfig != null
                val frameworkEnabled = settings.frameworkEnabled
                // Variant: 2 when CCPA applies to the current location, 3 when only the framework flag is set, else 1.
                controller.variant = if (ccpaEnabled) {
                    // Scope ordinal 0 needs country "US" and region "CA" (exact or by
                    // TextMatcher), ordinal 1 needs only "US", ordinal 2 always applies CCPA; a
                    // null scope falls back to US_CA_ONLY.
                    when ((ccpa?.i ?: CcpaRegionScope.US_CA_ONLY).ordinal) {
                        0 -> {
                            val region = location.b
                            if (location.a != "US" || region != "CA" && !TextMatcher.matches(region, "CA", false)) {
                                1
                            } else {
                                2
                            }
                        }
                        1 -> if (location.a != "US") 1 else 2
                        2 -> 2
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (frameworkEnabled) {
                    3
                } else {
                    1
                }
                // Reads settings and location again after variant is set, so the consent steps
                // below see the holder's current values.
                val consentManager = controller.consentManager
                val currentSettings = settingsHolder.settings
                val currentLocation = locationSaver.location
                if (flag) {
                    val variant = controller.variant
                    // On this path every service is saved as accepted when shouldAcceptAll holds;
                    // otherwise the stored services are saved unchanged.
                    if (controller.shouldAcceptAll(variant, currentSettings, currentLocation.b())) {
                        val accepted = settingsHolder.settings.services.map {
                            it.copy(consent = ServiceConsent(it.consent.history, true))
                        }
                        consentManager.saveConsents(
                            controllerId,
                            accepted,
                            ConsentActionType.INITIAL_PAGE_LOAD,
                            ConsentMethod.IMPLICIT,
                        )
                        controller.finishImplicitConsent()
                    } else {
                        consentManager.saveConsents(
                            controllerId,
                            settingsHolder.settings.services,
                            ConsentActionType.INITIAL_PAGE_LOAD,
                            ConsentMethod.IMPLICIT,
                        )
                    }
                    val ccpaSettings = currentSettings.ccpa
                    // With CCPA on in settings but a variant other than 2, the timestamp is reset
                    // to 0 and a default CCPA record is saved.
                    if (ccpaSettings != null && ccpaSettings.h && controller.variant != 2) {
                        val ccpaHandler = controller.dependencies.ccpaHandler as CcpaHandler
                        (ccpaHandler.storage as LocalStorage).keyValueStore.put("ccpa_timestamp_millis", 0L.toString())
                        ccpaHandler.ccpaApi.save(CCPAData(1, null, null, null))
                    }
                } else {
                    val variant = controller.variant
                    val acceptAll = controller.shouldAcceptAll(variant, currentSettings, currentLocation.b())
                    val holder = consentManager.settingsHolder
                    val usercentricsSettings: UsercentricsSettings? = consentManager.settingsSource.current?.settings
                    // Without current settings no changes are computed, so changes stays null and
                    // the accept-all step below is skipped.
                    val changes = if (usercentricsSettings == null) {
                        null
                    } else {
                        val result = consentManager.computeChanges()
                        val services = result.services
                        val resultSettings = result.settings
                        val essentialChanges = result.essentialChanges
                        val otherChanges = result.otherChanges
                        val empty = essentialChanges.isEmpty()
                        // Essential changes are merged and recorded as ESSENTIAL_CHANGE; other
                        // changes are merged only when not accepting all, since that case saves
                        // them as accepted further down.
                        var updated = if (!empty) {
                            consentManager.mergeConsents(
                                controllerId,
                                services,
                                DataTransferObject.Companion.a(
                                    usercentricsSettings,
                                    resultSettings.id,
                                    essentialChanges,
                                    ConsentActionType.ESSENTIAL_CHANGE,
                                    ConsentMethod.IMPLICIT,
                                ),
                            )
                        } else {
                            services
                        }
                        if (!otherChanges.isEmpty() && !acceptAll) {
                            // Merges from services, not from updated, so this result replaces any
                            // essential merge made above.
                            updated = consentManager.mergeConsents(
                                controllerId,
                                services,
                                DataTransferObject.Companion.a(
                                    usercentricsSettings,
                                    resultSettings.id,
                                    otherChanges,
                                    ConsentActionType.INITIAL_PAGE_LOAD,
                                    ConsentMethod.IMPLICIT,
                                ),
                            )
                        }
                        // The merged service list is stored in the holder and persisted together
                        // before any event is dispatched.
                        val newSettings = resultSettings.copy(
                            services = ServiceLists.mergeServices(holder.settings.services, updated),
                        )
                        holder.settings = newSettings
                        (consentManager.storage as LocalStorage).saveSettings(newSettings, updated)
                        // The event fires only when essential changes existed, matching the merge
                        // above.
                        if (!empty) {
                            (consentManager.eventDispatcher as EventDispatcher).dispatch(ConsentActionType.ESSENTIAL_CHANGE)
                        }
                        result
                    }
                    val otherChanges = changes?.otherChanges
                    if (otherChanges != null && !otherChanges.isEmpty() && acceptAll) {
                        val accepted = otherChanges.map {
                            it.copy(consent = ServiceConsent(it.consent.history, true))
                        }
                        consentManager.saveConsents(
                            controllerId,
                            accepted,
                            ConsentActionType.INITIAL_PAGE_LOAD,
                            ConsentMethod.IMPLICIT,
                        )
                        controller.finishImplicitConsent()
                    }
                }
                // Post-conditions: a location must be set and the variant must not be 0, otherwise
                // check throws IllegalStateException.
                check(!components.locationSaver.value.location.a()) { "Location cannot be empty" }
                check(components.consentController.value.variant != 0) { "No variant value" }
            }
            */
            /* Left out of the build (Chucker internals): kind 4 fills the transaction payload fragment's list; the chucker library serves.
            4 -> {
                val fragment = source as PayloadFragment
                (fragment.payloadBinding.loadingProgress as CircularProgressIndicator).visibility = View.VISIBLE
                val payloadType = fragment.payloadType
                // Builds the list on Dispatchers.Default, then resumes here to update the views.
                val list = withContext(
                    Dispatchers.Default,
                    ContentLoader(payloadType, argument as HttpTransaction, flag, fragment, null),
                )
                // An empty result shows the empty-state text for the current payload type and
                // hides the list.
                if (list.isEmpty()) {
                    val binding = fragment.payloadBinding
                    (binding.emptyStateText as TextView).text = if (fragment.payloadType == PayloadType.RESPONSE) {
                        fragment.getString(R.string.chucker_response_is_empty)
                    } else {
                        fragment.getString(R.string.chucker_request_is_empty)
                    }
                    (binding.emptyStateGroup as Group).visibility = View.VISIBLE
                    (binding.payloadList as RecyclerView).visibility = View.GONE
                } else {
                    val adapter = fragment.payloadAdapter
                    val items = adapter.items
                    // Replaces the adapter contents fully, so notifyDataSetChanged is needed to
                    // redraw every row.
                    items.clear()
                    items.addAll(list)
                    adapter.notifyDataSetChanged()
                    val binding = fragment.payloadBinding
                    (binding.emptyStateGroup as Group).visibility = View.GONE
                    (binding.payloadList as RecyclerView).visibility = View.VISIBLE
                }
                // The options menu is rebuilt once content is known, and the progress indicator is
                // hidden on both paths.
                fragment.requireActivity().invalidateOptionsMenu()
                (fragment.payloadBinding.loadingProgress as CircularProgressIndicator).visibility = View.GONE
            }
            */
            else -> {
                // Waits for the pending action before invoking the callback; with flag false
                // neither runs.
                if (flag) {
                    (source as PendingAction).await()
                    (argument as () -> Unit).invoke()
                }
            }
        }
    }
}
