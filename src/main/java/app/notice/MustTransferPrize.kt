/*
 * Terms state for a pending prize transfer, holding only a token.
 */
package app.notice

data class MustTransferPrize(val token: String) : TermsState()
