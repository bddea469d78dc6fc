package forgottenpass

/** The forgotten-password screen's state under the name the screen's lambdas give it. */
typealias ForgottenPassUiState = app.contacts.UiState
