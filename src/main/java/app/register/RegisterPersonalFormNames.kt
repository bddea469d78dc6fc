package app.register

/** The personal data form is complete when its continue button is enabled (the name its semantics read). */
val RegisterPersonalUiState.isFormComplete: Boolean
    get() = isContinueEnable
