/*
 * Holds a user's consent decisions with an integer interaction code. toString maps that code to an
 * interaction name.
 */
package app.consent5

internal data class ConsentUserResponse(
    val controllerId: String,
    val userInteraction: Int,
    val consents: List<UserDecision>
) {
    /**
     * Codes outside 1..4 print as the text null.
     */
    override fun toString(): String {
        // userInteraction holds 1..4 for the named interactions
        val interaction = when (userInteraction) {
            1 -> "ACCEPT_ALL"
            2 -> "DENY_ALL"
            3 -> "GRANULAR"
            4 -> "NO_INTERACTION"
            else -> "null"
        }
        return "UsercentricsConsentUserResponse(userInteraction=" + interaction +
            ", consents=" + consents + ", controllerId=" + controllerId + ")"
    }
}
