/*
 * Holds vendor data alongside the current language code. Switching the language dispatches a
 * background load for the new code. filterVendors narrows the vendor map to a list of ids: it
 * takes default ids from allVendors but looks vendors up in the current vendors map.
 */
package app.result

import app.ack.LanguageLoadedLambda
import app.callback.ErrorCallback
import app.consent.lambda.SwitchLambda
import app.consent.model.SupportedLanguages
import app.error.MessageException
import app.flow2.SuccessLambda
import app.load.LoadLanguageLambda
import app.lottery.ui3.Dependencies
import app.ui.compose.ForwardingLambda
import com.usercentrics.tcf.core.model.gvl.Vendor
import java.util.Locale
import tj.ActionCallback

/**
 * Manages list of vendors and the language of the vendor data.
 */
class VendorListSource (internal val dependencies: Dependencies) {

    var vendors: Map<String, Vendor>? = null

    var vendorIds: List<Int>? = null

    // languages

    var language = "EN"

    var loaded = false

    // current vendor data

    var tcfPolicyVersion: Int? = null
    var purposes: Map<String, Any?>? = null
    var specialPurposes: Map<String, Any?>? = null
    var features: Map<String, Any?>? = null
    var specialFeatures: Map<String, Any?>? = null
    var stacks: Map<String, Any?>? = null
    var dataCategories: Map<String, Any?>? = null

    var allVendors: Map<String, Vendor> = mapOf()

    fun changeLanguage(language: String, onSuccess: ActionCallback, onError: ErrorCallback) {
        val languageUppercase = language.uppercase(Locale.ROOT)
        // Unsupported codes go to onError, and a code equal to the current one calls onSuccess at
        // once without loading.
        if (SupportedLanguages.codes.contains(languageUppercase)) {
            if (languageUppercase != this.language) {
                // Updated before the load finishes, so a repeat call with the same code takes the
                // immediate-success path.
                this.language = languageUppercase
                val onLoaded = LanguageLoadedLambda(this, onSuccess)
                val onFailed = SwitchLambda(onError, 17)
                // load the vendor data for the new language in the background
                val task = dependencies.dispatcher.dispatch(LoadLanguageLambda(dependencies, language, null, 3))
                task.onFailure(ForwardingLambda(onFailed, 5))
                task.onSuccess(SuccessLambda(2, onLoaded, dependencies))
                return
            }
            onSuccess.invoke()
            return
        }
        onError.invoke(MessageException("unsupported language $language", null))
    }

    fun filterVendors(filter: List<Int>?) {
        // null filter means all vendor ids are used
        val idAdjustedFilter = filter ?: allVendors.keys.map { id -> id.toInt() }

        // A LinkedHashMap keeps the filter's order, so filter [5, 2] gives keys "5" then "2".
        val mappedVendors = LinkedHashMap<String, Vendor>()
        val currentVendors = vendors
        // Lookups use the current vendors map, so each call can only keep entries already present
        // there.
        for (id in idAdjustedFilter) {
            val vendor = currentVendors?.get(id.toString())
            // Missing ids and vendors whose h is set are left out, but vendorIds still keeps every
            // requested id.
            if (vendor != null && vendor.h == null) {
                mappedVendors[id.toString()] = vendor
            }
        }

        vendors = mappedVendors

        vendorIds = idAdjustedFilter.toList() // copy by value
    }

    companion object

}
