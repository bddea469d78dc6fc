/*
 * An immutable decision on one TCF vendor, shaped like the purpose decision: an id plus nullable
 * consent and legitimate-interest consent.
 */
package app.consent.tcf2

data class TCFUserDecisionOnVendor(
    @get:JvmName("id") val id: Int,
    val consent: Boolean?,
    val legitimateInterestConsent: Boolean?
) : Selectable, SelectableWithFlag {
    // consent
    override fun isSelected() = consent

    // legitimate interest consent
    override fun isEnabled() = legitimateInterestConsent

    override fun getId() = id
}
