package app.contacts

/**
 * The forgotten-password screen's state: the loading flag, the DNI's and the email's error texts
 * (string resources, null when valid), the one-shot request to recover by email, the typed DNI,
 * email and phone, whether the send button is enabled, the dialog to show (its title resource and
 * its message) and the navigation to make (null when none).
 */
data class UiState(
    val loading: Boolean,
    val dniError: Int?,
    val emailError: Int?,
    val recoveryPassEmail: Boolean,
    val dni: String,
    val email: String,
    val phone: String,
    val sendEnabled: Boolean,
    val dialogTitle: Int?,
    val navigationEvent: Any?,
    val dialogMessage: Any? = null,
)
