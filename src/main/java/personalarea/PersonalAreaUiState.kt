package personalarea

/**
 * The personal area's one-shot requests: open the forgotten-password flow, show the SMS popup.
 * Each stays set until the screen has handled it.
 */
data class PersonalAreaUiState(
    val onClickForgottenPass: Boolean = false,
    val showSMSPopup: Boolean = false,
)
