package passwordtasks

/**
 * The new-password form's update request (actions.DispatchLambda 17: token, new password, repository,
 * completion, kind 1): the forgotten-password flow's new-password mode, which sends the password
 * twice with the link's token.
 */
typealias ChangePasswordTask = cart.tasks.PasswordRecoveryFlow
