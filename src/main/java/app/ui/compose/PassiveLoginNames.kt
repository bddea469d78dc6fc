/*
 * Exposes passive UI state, coupon and user fields under other names, plus two copy overloads that
 * forward to the data class copy with renamed parameters. isActive is false as soon as either the
 * suspension flag or the exclusion flag is set.
 */
package app.ui.compose

import app.balance.User
import app.passive.tasks.PassiveUiState
import coupon.Coupon

/*
 * The passive state's and the user's fields under the names the passive screen's login refresh
 * (DispatchLambda 17, another version of the passive state) reads them by.
 */

/** The coupon being played. */
val PassiveUiState.selection: Coupon get() = coupon

/** The user's verification state (PO and PR: pending). */
val PassiveUiState.status: String get() = userState

/**
 * Self-exclusion alone, read from isExcluded; isActive below also checks temporal suspension.
 */
val PassiveUiState.isAutoExcluded: Boolean get() = isExcluded

/** A copy with the coupon, whether the user is logged in, the user's mail and whether the extra banner shows. */
fun PassiveUiState.copy(selection: Coupon, isSelected: Boolean, userEmail: String, hasExtraBanner: Boolean): PassiveUiState =
    copy(coupon = selection, isLoggedIn = isSelected, userEmail = userEmail, hasExtraBanner = hasExtraBanner)

/** A copy with the booking state result (a PassiveError after a login). */
fun PassiveUiState.copy(purchaseStateResult: Any?): PassiveUiState = copy(bookingStateResult = purchaseStateResult)

/** The digits in the coupon's slots ("-" for an empty one). */
val Coupon.numbers: List<String> get() = nextDates2.map { it.number }

/**
 * The user's mail exactly as stored in userEmail, with no change.
 */
val User.email: String get() = userEmail

/** A user who may play: not temporarily suspended and not self-excluded. */
val User.isActive: Boolean get() = !temporalSuspension && !isExcluded
