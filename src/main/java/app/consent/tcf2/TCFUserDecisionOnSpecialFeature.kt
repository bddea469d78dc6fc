/*
 * A mutable decision on one TCF special feature, which carries consent only and no
 * legitimate-interest flag.
 */
package app.consent.tcf2

data class TCFUserDecisionOnSpecialFeature(
    @get:JvmName("id") var id: Int,
    var consent: Boolean? = null
) : Selectable {
    // consent
    override fun isSelected() = consent

    override fun getId() = id
}
