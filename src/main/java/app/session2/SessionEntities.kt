/*
 * Maps the user games, orders and profile responses to the session's own types, filling missing
 * text with fallbacks and parsing dates in one fixed pattern. A date that doesn't parse becomes
 * null instead of failing the mapping.
 */
package app.session2

import app.balance.User
import es.valrelor.juegosonce.mobile.core.data.user.GetUserResponse
import es.valrelor.juegosonce.mobile.core.data.user.UserGameResponse
import es.valrelor.juegosonce.mobile.core.data.user.UserOrderResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A game of the session, as the session requests emit it.
 */
data class ConfigEntity(
    val code: String,
    val name: String,
    val enabled: Boolean,
)

/**
 * An order of the user: its reference, the amount in euros and when it was paid.
 */
data class OrderEntity(
    val electronicReferenceId: String,
    val amount: Float,
    val date: Date?,
)

/**
 * A game without a name shows its code instead.
 */
internal fun UserGameResponse.toConfigEntity(): ConfigEntity = ConfigEntity(code, name ?: code, enabled)

/**
 * Only a date text like "31/01/2020 10:00:00" parses; a missing or differently shaped date gives
 * null.
 */
internal fun UserOrderResponse.toOrderEntity(): OrderEntity =
    OrderEntity(electronicReferenceId, amount.toFloat(), date?.let { parseSessionDate(it) })

/**
 * The session's user from a profile response. The prize, terms, suspension and exclusion flags are
 * not part of the profile, so they start cleared.
 */
internal fun buildSession(response: GetUserResponse): User = User(
    name = response.name ?: "",
    lastname = response.lastname ?: "",
    secondLastname = response.secondLastname ?: "",
    userEmail = response.email ?: "",
    verificationState = response.verificationState ?: "",
    majorPrize = false,
    majorPrizeAccumulated = false,
    termsAndConditions = false,
    isExcluded = false,
    temporalSuspension = false,
    registerDate = response.registerDate?.let { parseSessionDate(it) },
)

/**
 * Locale.ROOT keeps parsing independent of the device language; a new formatter is made per call
 * because SimpleDateFormat is not thread-safe.
 */
private fun parseSessionDate(text: String): Date? = try {
    SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT).parse(text)
} catch (e: Exception) {
    null
}
