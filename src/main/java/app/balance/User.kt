/*
 * Holds a user's names, email, verification state, prize and status flags, and a registration date
 * that may be null.
 */
package app.balance

import java.util.Date

data class User(
    val name: String,
    val lastname: String,
    val secondLastname: String,
    val userEmail: String,
    val verificationState: String,
    val majorPrize: Boolean,
    val majorPrizeAccumulated: Boolean,
    val termsAndConditions: Boolean,
    val isExcluded: Boolean,
    val temporalSuspension: Boolean,
    val registerDate: Date?,
)
