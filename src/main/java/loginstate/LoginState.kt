package loginstate

/**
 * The login screen's state as MultiStateSuspendLambda 25 names it (its copyOf form is in
 * app.dispatch).
 */
typealias LoginState = app.login.effects.LoginUiState
