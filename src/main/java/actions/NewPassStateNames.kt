/*
 * These are read-only renames of the new-password state's fields, plus a copy that changes only
 * the loading flag.
 */
package actions

import newpass.NewPassUiState

/** The new-password state's fields under the names the form's action (DispatchLambda 17) reads them by. */
internal val NewPassUiState.password: String get() = newPass

internal val NewPassUiState.passwordRepeated: String get() = confirmPass

internal fun NewPassUiState.copy(isLoading: Boolean): NewPassUiState = copy(loading = isLoading)
