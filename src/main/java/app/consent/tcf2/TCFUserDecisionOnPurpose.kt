package app.consent.tcf2

/**
 * Immutable per-purpose decision; either flag may be null when that legal basis was not answered.
 */
data class TCFUserDecisionOnPurpose(
    override val id: Int,
    val consent: Boolean?,
    val legitimateInterestConsent: Boolean?
) : Selectable, SelectableWithFlag {
    // consent
    override fun b() = consent

    // legitimate interest consent
    override fun a() = legitimateInterestConsent
}
