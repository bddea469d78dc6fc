/*
 * An immutable decision on one TCF purpose, usable as both Selectable and SelectableWithFlag. Its
 * nullable consent values reach the getters unchanged.
 */
package app.consent.tcf2

data class TCFUserDecisionOnPurpose(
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
