package personalarea

/**
 * The personal area's one-shot requests: open the forgotten-password flow, show the SMS popup.
 * Each stays set until the screen has handled it.
 */
data class PersonalAreaUiState(
    val onClickForgottenPass: Boolean = false,
    val showSMSPopup: Boolean = false,
    // The login state as the personal area's loader (ViewModelSuspendLambda 16) found it: one of the two is set.
    val isLoggedIn: Boolean = false,
    val isLoggedOut: Boolean = false,
    // Set while the user state is being collected (ViewModelSuspendLambda 17).
    val isLoading: Boolean = false,
)
