package app.passive.tasks

import coupon.Coupon
import tutorial.PassiveTutorial

/**
 * The view model replaces this only through copy, so fields not named in a copy keep their values;
 * indexProduct defaults to -1.
 */
internal data class PassiveUiState(
    val currentGame: String,
    val intentExceedItemsInCart: Boolean,
    val passiveModel: Coupon,
    val bookingStateResult: Any? = null,
    val errorBooking: Boolean,
    val loading: Boolean,
    val initialData: Coupon,
    val dateSelected: String,
    val previousDate: String,
    val totalDraws: Int,
    val enableContinue: Boolean,
    val locatorNumber: String,
    val playedNumber: String,
    val previousNumber: String,
    val userIsLogged: Boolean,
    val userState: String,
    val isExcluded: Boolean,
    val editing: Boolean,
    val goToLogin: Boolean,
    val navTo: CartStep?,
    val noPossibleMoreInCart: Boolean,
    val productsInCart: Int = 0,
    val modifiedCoupon: Boolean,
    val showSuccessSearch: Boolean,
    val unavailableNumber: Boolean,
    val scrollBySearch: Boolean,
    val locatorError: Boolean,
    val enableClearButton: Boolean = true,
    val maxCoupons: Int,
    val indexProduct: Int = -1,
    val bookAfterDelete: Boolean = false,
    val tutorial: PassiveTutorial?,
    val isExtra: Boolean,
)
