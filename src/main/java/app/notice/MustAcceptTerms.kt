/*
 * Terms state for when terms must be accepted, carrying token and code.
 */
package app.notice

data class MustAcceptTerms(val token: String, val code: String) : TermsState()
