/*
 * A mutable TCF decision whose defaults are id 0 and both consent fields null. The
 * SelectableWithFlag getters return those values unchanged.
 */
package app.consent.tcf2

data class TCFConsentDecision(
    var consent: Boolean? = null,
    @get:JvmName("id") var id: Int = 0,
    var legitimateInterestConsent: Boolean? = null
) : SelectableWithFlag {
    // consent
    override fun isSelected() = consent

    // legitimate interest consent
    override fun isEnabled() = legitimateInterestConsent

    override fun getId() = id
}
