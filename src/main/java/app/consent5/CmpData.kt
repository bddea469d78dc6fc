/*
 * Bundles the settings, services, legal-basis localization, an integer variant code and the user
 * location into one value. The toString override renders that code as a variant name.
 */
package app.consent5

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

internal data class CmpData(
    val settings: UsercentricsSettings,
    val services: List<*>,
    val mivaNia: LegalBasisLocalization,
    val activeVariant: Int,
    val userLocation: UsercentricsLocation

) {
    /**
     * When settings.G is null this becomes an empty list, so callers never see null here.
     */
    val customCategories = settings.G ?: emptyList()

    /**
     * Any code outside 1..3, such as 0 or 4, prints as the text null. The prefix is
     * UsercentricsCMPData, not the class name.
     */
    override fun toString(): String {
        // activeVariant holds 1..3 for the named variants
        val variant = when (activeVariant) {
            1 -> "DEFAULT"
            2 -> "CCPA"
            3 -> "TCF"
            else -> "null"
        }
        return "UsercentricsCMPData(settings=" + settings + ", services=" + services +
            ", mivaNia=" + mivaNia + ", activeVariant=" + variant +
            ", userLocation=" + userLocation + ")"
    }
}
