/*
 * Terms state for the normal case, holding message, code and mail.
 */
package app.notice

data class Normal(val message : String, val code : String, val mail : String) : TermsState()
