package passreset

/**
 * The login's token and user code that a password change is made with (first and second, read in
 * app.dispatch), as MultiStateSuspendLambda 9 names them.
 */
typealias CredentialPair = app.notice.MustChangePassword
