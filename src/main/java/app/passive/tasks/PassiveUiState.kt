package app.passive.tasks

import coupon.Coupon
import tutorial.PassiveTutorial
import es.valrelor.juegosonce.mobile.features.passive.ui.AppDialogRequest
import es.valrelor.juegosonce.mobile.features.passive.ui.PlaceBetApiResponse

/**
 * The view model replaces this only through copy, so fields not named in a copy keep their values;
 * indexProduct defaults to -1.
 */
data class PassiveUiState(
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
    // The fields the passive view model (features/passive/ui) sets and reads, with their first values.
    val locatorCode: String = "",
    val isLoggedIn: Boolean = false,
    val coupon: Coupon = Coupon(),
    val hasLocator: Boolean = false,
    val couponData: Coupon = Coupon(),
    val userPalmares: String = "",
    val productName: String = "",
    val subtitle: String = "",
    val drawDate: String = "",
    val didYouKnow: String? = null,
    val imageCode: String = "",
    val isTutorialVisible: Boolean = false,
    val showDialog: Boolean = false,
    val errorDialog: AppDialogRequest? = null,
    val showLoginDialog: Boolean = false,
    val isBookingLoading: Boolean = false,
    val triggerLossDialog: Boolean = false,
    val triggerNavigation: Boolean = false,
    val triggerPasivoInvalidLivesNavigation: Boolean = false,
    val lastProduct: String? = null,
    val lastWebUrl: String? = null,
    val lastUserCurrentPalmares: PlaceBetApiResponse? = null,
    val lastCouponAmounts: String? = null,
    val lastCouponStatus: Double? = null,
    val lastCelebrationDone: Boolean? = null,
    val lastBookingCode: String? = null,
    // How the last registration step ended when it was only saved; null once the screen has handled it.
    val resultType: passive.PassiveResultType? = null,
    // Whether the game's description and its prizes are shown (the passive-game events hide them).
    val descriptionVisible: Boolean = false,
    val prizesVisible: Boolean = false,
    // Set when the user picks another draw date (the date picker's callback).
    val dateChanged: Boolean = false,
    // The logged-in user's mail and whether the user is active (an active user gets the extra banner).
    val userEmail: String = "",
    val hasExtraBanner: Boolean = false,
) {
    /** The error states of the booking state result after a login. */
    companion object {
        val ERROR_RGIAJ = state.PassiveError.ERROR_RGIAJ
        val ERROR_AUTO_EXCLUDE = state.PassiveError.ERROR_AUTO_EXCLUDE
        val EMPTY = state.PassiveError.EMPTY
    }

    /** The game, under the name the passive view model and the feed read it by. */
    val gameCode: String get() = currentGame

    /**
     * The passive view model's first state: its coupon is also the passive model, nothing booked, no
     * game chosen yet.
     */
    constructor(
        locatorCode: String,
        isLoggedIn: Boolean,
        coupon: Coupon,
        hasLocator: Boolean,
        couponData: Coupon,
        userPalmares: String,
        totalDraws: Int,
        productName: String,
        subtitle: String,
        maxCoupons: Int,
    ) : this(
        currentGame = "", intentExceedItemsInCart = false, passiveModel = coupon, errorBooking = false,
        loading = false, initialData = couponData, dateSelected = "", previousDate = "", totalDraws = totalDraws,
        enableContinue = false, locatorNumber = "", playedNumber = "", previousNumber = "",
        userIsLogged = false, userState = "", isExcluded = false, editing = false, goToLogin = false,
        navTo = null, noPossibleMoreInCart = false, modifiedCoupon = false, showSuccessSearch = false,
        unavailableNumber = false, scrollBySearch = false, locatorError = false, maxCoupons = maxCoupons,
        tutorial = null, isExtra = false, locatorCode = locatorCode, isLoggedIn = isLoggedIn, coupon = coupon,
        hasLocator = hasLocator, couponData = couponData, userPalmares = userPalmares, productName = productName,
        subtitle = subtitle,
    )
}
