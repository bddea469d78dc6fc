package newpass

/**
 * The new-password screen's state as MultiStateSuspendLambda 9 names it (its copyOf form is in
 * app.dispatch).
 */
typealias NewPassState = newpass.NewPassUiState
