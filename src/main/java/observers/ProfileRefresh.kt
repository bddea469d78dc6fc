/*
 * Builds the personal area's profile from the current session user, using the phone it is handed
 * and an empty password.
 */
package observers

/**
 * The profile as the personal area shows it: the customer's status (the account's verification
 * state), the phone and the password (never kept by the app: empty).
 */
data class ProfileDetails(
    val customerStatus: String,
    val phone: String,
    val password: String,
)

/**
 * The signed-in user's profile for [email], from the session's user; the [phone] is the one
 * given. With no user signed in the status is empty.
 */
fun SessionObserver.refreshProfile(email: String, phone: String): ProfileDetails {
    /**
     * An empty email accepts whichever user is signed in. Any other email must equal the session
     * user's email, or user becomes null and the status is "".
     */
    val user = sessionManager.currentSession()?.takeIf { email.isEmpty() || it.userEmail == email }
    return ProfileDetails(user?.verificationState ?: "", phone, "")
}
