/*
 * Holds one TCF special feature with its checked state, using value equality over both fields.
 */
package app.consent5

internal class SpecialFeatureProps(
    val checked: Boolean,
    val specialFeature: com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpecialFeatureProps) return false

        if (checked != other.checked) return false
        if (specialFeature != other.specialFeature) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (checked) 1 else 0
        // For example, checked true gives 31 + specialFeature.hashCode(), while false gives just
        // the feature hash.
        result = 31 * result + specialFeature.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpecialFeatureProps(checked=$checked, specialFeature=$specialFeature)"
    }
}
