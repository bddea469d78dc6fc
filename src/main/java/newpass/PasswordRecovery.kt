package newpass

/**
 * The recovery link's data that the new-password form sends with the new password (actions.DispatchLambda
 * 17): the link's [token] and its [code]; both empty until a link gives them.
 */
data class PasswordRecovery(val token: String = "", val code: String = "")
