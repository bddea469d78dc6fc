/*
 * Terms state for a required password change; token and code both have defaults.
 */
package app.notice

data class MustChangePassword(val token: String = "", val code: String = "") : TermsState()
