/*
 * Holds one TCF purpose with its consent and legitimate-interest checkbox states, with value
 * equality over all three fields so equal entries compare and hash alike.
 */
package app.consent5

internal class PurposeProps(
    val checked: Boolean,
    val legitimateInterestChecked: Boolean,
    val purpose: com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurposeProps) return false

        if (checked != other.checked) return false
        if (legitimateInterestChecked != other.legitimateInterestChecked) return false
        if (purpose != other.purpose) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (checked) 1 else 0
        // For example, checked true and legitimateInterestChecked false give 31 * (31 * 1 + 0) =
        // 961 before the purpose hash is added.
        result = 31 * result + (if (legitimateInterestChecked) 1 else 0)
        result = 31 * result + purpose.hashCode()
        return result
    }

    override fun toString(): String {
        return "PurposeProps(checked=$checked, legitimateInterestChecked=$legitimateInterestChecked, purpose=$purpose)"
    }
}
