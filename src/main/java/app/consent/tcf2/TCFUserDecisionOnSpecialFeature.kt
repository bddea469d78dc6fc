package app.consent.tcf2

/**
 * Special features carry only a consent flag, so this implements Selectable without the
 * legitimate-interest accessor.
 */
data class TCFUserDecisionOnSpecialFeature(
    override var id: Int,
    var consent: Boolean? = null
) : Selectable {
    // consent
    override fun b() = consent
}
