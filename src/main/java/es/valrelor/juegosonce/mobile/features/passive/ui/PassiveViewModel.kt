/*
 * Holds the passive game screen's state in one Compose state value and turns the digits a player
 * enters into a booking request. Slot edits such as setNumber, rollDice and clearBookingCode go
 * through updateCouponSlot. That method rebuilds the coupon's nextDates2 list and the joined
 * productName that a search sends. loadDraws fills the price, image, draw date and coupon limit
 * from the games API and can search at once. submitBooking sends the game code, the masked digits,
 * the draw date, the locator and the draw count through a TaskFlow, collects the results on
 * Dispatchers.Default and switches to Main for its state writes. A LOST bet fills the loss-dialog
 * fields, any other booked bet goes to the cart, and each error code picks its own dialog.
 */
package es.valrelor.juegosonce.mobile.features.passive.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chart.ServerUrl
import cartstate.ProductCart
import combination.CombinationType
import app.combination.NumberCombination
import combination.StatusType
import coupon.Coupon
import es.valrelor.juegosonce.mobile.R
import flows.TaskFlow
import api.repository.ApiRepository
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import logging.DebugLogger
import app.passive.tasks.PassiveUiState
import session.repository.SessionApiRepository
import screens.ScreenNames
import app.session.WalletSessionManager
import app.ui.compose.AppFlowTask
import app.producttimer.ProductTimerRepository
import app.balance.AnalyticsProvider
import app.tutorial.TutorialResolver
import utils.FlowUtils

class PassiveViewModel(
    val sessionRepository: WalletSessionManager,
    private val cartRepository: ProductCart,
    val analytics: AnalyticsProvider,

    private val passiveRepository: SessionApiRepository,
    private val gamesRepository: ApiRepository,
    val productTimerRepository: ProductTimerRepository,
    private val tutorialResolver: TutorialResolver
) : ViewModel() {

    private val _emptyDigit = "-"
    private val _maskDigit = "*"
    /**
     * Five placeholders: clearBookingCode resets the first five slots with this, and
     * submitBooking's default search sends the masked form.
     */
    private val _emptyLocator = "-".repeat(5)
    private val _maskedLocator = "*".repeat(5)
    /**
     * Error codes compared against ApiResponse.error after a booking; each one picks its own
     * dialog.
     */
    private val _unavailableBetErrorCode = "UNAVAILABLE_BET"
    private val _invalidLocatorErrorCode = "INVALID_BOOKING_LOCATOR"

    /**
     * hasLocator is computed once here from the session (a JWT and a non-empty preference), and
     * submitBooking computes it again before each request.
     */
    private val _uiState = mutableStateOf(
        PassiveUiState(
            locatorCode = "",
            isLoggedIn = false,
            coupon = Coupon(prize = "3", prizeAmount = 3.0f),
            hasLocator = sessionRepository.jwtToken != null && sessionRepository.getPreference().isNotEmpty(),
            couponData = Coupon(),
            userPalmares = "0000000000",
            totalDraws = 1,
            productName = "",
            subtitle = "",
            maxCoupons = 10
        )
    )

    /**
     * Every update reads this value, copies it with changes and writes it back, so the last write
     * wins.
     */
    fun getUiState(): PassiveUiState = _uiState.value

    fun setUiState(state: PassiveUiState) {
        _uiState.value = state
    }

    /**
     * A non-null number replaces the slot with a BOLETUS combination in state type. A non-null
     * combination is applied after it, so it wins when both are given. index must be inside the
     * slot list.
     */
    fun updateCouponSlot(
        index: Int,
        number: String? = null,
        stateNumberCombination: NumberCombination? = null,
        type: StatusType = StatusType.NORMAL
    ) {
        // A copy: the state's list is only replaced once the early return below has been passed.
        val currentNumbers = _uiState.value.coupon.nextDates2.toMutableList()
        if (number != null) {
            currentNumbers[index] =
                NumberCombination(number, CombinationType.BOLETUS, mutableStateOf(type))
        }
        if (stateNumberCombination != null) {
            currentNumbers[index] = stateNumberCombination
        }
        // Passing only a combination whose number is "-" changes nothing. Passing neither argument
        // rewrites the state with the same slots.
        if (number == null && stateNumberCombination?.number == _emptyDigit) return
        setUiState(
            _uiState.value.copy(
                coupon = _uiState.value.coupon.also { it.nextDates2 = currentNumbers.toPersistentList() },
                productName = currentNumbers.joinToString(separator = ""){it.number}
            )
        )
    }

    /** The screen's name for [updateCouponSlot] (its coupon update callbacks). */
    fun updateCoupon(index: Int, number: String?, combination: NumberCombination?, type: StatusType) =
        updateCouponSlot(index, number, combination, type)

    fun updateTotalDraws (newTotal: Int, showTutorial: Boolean) {
        // As with the slots, multiplier is set on the coupon instance already in state.
        val coupon = _uiState.value.coupon.also { it.multiplier = newTotal }
        DebugLogger.log("debugging update total draws $newTotal")
        setUiState(_uiState.value.copy(coupon = coupon, totalDraws = newTotal, isTutorialVisible = showTutorial))
    }

    /**
     * An empty or unparsable limit falls back to the game's default. For example, "abc" with
     * gameCode "DOM" gives 55, and any unknown code gives 10.
     */
    fun setMaxCoupons(maxCoupons: String) {
        val max = if (maxCoupons.isEmpty()) {
            getMaxCouponForGame(_uiState.value.gameCode)
        } else {
            try {
                maxCoupons.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                getMaxCouponForGame(_uiState.value.gameCode)
            }
        }
        setUiState(_uiState.value.copy(maxCoupons = max))
    }

    fun dismissDialog() {
        setUiState(_uiState.value.copy(showDialog = false))
    }

    /** Closes the dialog and puts [number] (the slots' digits, "-" for an empty one) back in the coupon's slots. */
    fun dismissDialog(number: String) {
        dismissDialog()
        setNumber(number)
    }

    /**
     * Per-game coupon limits by game code; any code not listed, including an empty one, gets 10.
     */
    private fun getMaxCouponForGame(gameCode: String): Int {
        return when (gameCode) {
            "LT3" -> 35
            "SUP" -> 35
            "DOM" -> 55
            "ORD" -> 50

            "EXT" -> 120
            "EXT01" -> 90
            "EXT03" -> 120
            "EXT04" -> 120
            "EXT08" -> 120
            "EXT11" -> 120
            "VIE" -> 135

            else -> 10
        }
    }

    /**
     * Writes "-" into slots 0 to 4 one by one, so the coupon needs at least five slots.
     * productName is rebuilt on each write.
     */
    fun clearBookingCode(showDeleteButton: Boolean) {
        _emptyLocator.forEachIndexed { index, s ->
            updateCouponSlot(index,s.toString())
        }

        // Only a delete pressed by the user shows the tutorial again, clears any error dialog and
        // logs the analytics event. An unknown game code is logged as an empty screen name.
        if (showDeleteButton){
            setUiState(_uiState.value.copy(isTutorialVisible = true, errorDialog = null))
        }
        if (showDeleteButton) analytics.logEvent(
            "juegos", mapOf(
                "screen" to (ScreenNames.forCode(_uiState.value.gameCode) ?: ""),
                "action" to "clic_borrar",
                "option" to "pasivo",
                "producto" to (ScreenNames.forCode(_uiState.value.gameCode) ?: ""),
                "fecha_sorteo" to _uiState.value.drawDate,
                "modalidad_de_juego" to "simple",
                "bote" to _uiState.value.coupon.prize
            ),
            true
        )
    }

    fun submitBooking(
        selectedItems: String = _maskedLocator,
        showDeleteButton: Boolean = true
    ) {
        // The service gets "*" for an open digit, so "1-3-5" is sent as "1*3*5".
        val rawCode = selectedItems.replace(_emptyDigit, _maskDigit)
        // Without a locator no request is made and only the login dialog is raised.
        // The session is read now, so signing in while on the screen counts.
        setUiState(_uiState.value.copy(hasLocator = sessionRepository.jwtToken != null && sessionRepository.getPreference().isNotEmpty()))
        if (!_uiState.value.hasLocator) {
            setUiState(_uiState.value.copy(showLoginDialog = true))
            return
        }
        // Cleared again by each dialog and result branch below.
        setUiState(_uiState.value.copy(isBookingLoading = true))

        // Clearing both triggers lets a new result raise them again. An automatic search from
        // loadDraws passes false and leaves them as they are.
        if (showDeleteButton){
            setUiState(_uiState.value.copy(triggerLossDialog = false, triggerNavigation = false))
        }
        // The request takes the game code, draw date, locator and draw count from the state as it
        // is at this moment.
        val productData = ServerUrl(
            _uiState.value.gameCode,
            rawCode,
            _uiState.value.drawDate,
            _uiState.value.locatorCode,
            _uiState.value.totalDraws
        )
        val bookingTask = AppFlowTask(productData, passiveRepository)
        val result = FlowUtils.withErrorHandler(TaskFlow(bookingTask), passiveRepository.connectivityErrorHandler)

        // The flow is collected off the main thread. Each branch that writes state or calls the
        // tutorial resolver switches to Main first.
        viewModelScope.launch(Dispatchers.Default) {
            result.collect { item ->

                val parsedBooking = when (item) {
                    is ResultItem.Success -> {
                        item.data as ApiResponse
                    }

                    is ResultItem.Error -> {
                        // Error al consumir el api
                        DebugLogger.log("BOOKING_ERROR $item")
                        ApiResponse(error = item.message)
                    }

                    is ResultItem.FinishJob -> {

                        // Only a COMPLETED job carries a result: its data is a string primitive
                        // that is decrypted and decoded, and the bet inside becomes the response's
                        // data.
                        if (item.itemStatus == "COMPLETED") {

                            val parsedResultJob = item.outcome as ApiResponse

                            if (parsedResultJob.data == null){
                                ApiResponse(error = parsedResultJob.error)
                            } else {
                                val resJson = parsedResultJob.data.jsonPrimitive?.content ?: ""

                                val decryptedString = Aes256Util.decrypt(resJson) ?: ""

                                // ignoreUnknownKeys lets extra fields in the payload pass. With
                                // explicitNulls false, a missing nullable field reads as null.
                                val json = Json {
                                    ignoreUnknownKeys = true
                                    isLenient = false
                                    encodeDefaults = false
                                    explicitNulls = false
                                }

                                val parsedBooking = json.decodeFromString<BookingResponse>(
                                    decryptedString
                                )

                                withContext(Dispatchers.Main) {
                                    // The resolver gets the raw job data and the last five
                                    // characters of the current locator.
                                    tutorialResolver.saveTutorialForSlot(parsedResultJob.data, BallState.LOOT, _uiState.value.gameCode, _uiState.value.drawDate, _uiState.value.locatorCode.takeLast(5))
                                }

                                ApiResponse(data = parsedBooking.betting)
                            }
                        } else {
                            // Error al consumir el api
                            DebugLogger.log("BOOKING_ERROR $item")
                            ApiResponse()
                        }
                    }

                    else -> {
                        // Error al consumir el api
                        ApiResponse()
                    }
                }

                // The dialog's confirm sets triggerPasivoInvalidLivesNavigation instead of only
                // closing the dialog.
                if (parsedBooking.error == _invalidLocatorErrorCode) {
                    withContext(Dispatchers.Main) {
                        showInvalidLocatorLivesDialog()
                        return@withContext
                    }
                }

                // return@collect ends the handling of this item only; the flow keeps collecting
                // any later items.
                if (parsedBooking.error == _unavailableBetErrorCode) {
                    withContext(Dispatchers.Main) {
                        setUiState(
                            _uiState.value.copy(
                                errorDialog = AppDialogRequest(
                                    titleRes = R.string.booking_error_bet_unavailable_title,
                                    messageRes = R.string.booking_error_bet_unavailable_message_v2,
                                    confirmRes = R.string.booking_error_accept,
                                    onConfirm = { dismissDialog() }
                                ),
                                showDialog = true,
                                isBookingLoading = false
                            )
                        )
                    }
                    return@collect
                }

                // Any other error, or a response without data, shows the error text itself, or
                // "Unknown error" when there is none.
                if (parsedBooking.error != null || parsedBooking.data == null) {
                    withContext(Dispatchers.Main) {
                        setUiState(
                            _uiState.value.copy(
                                errorDialog = AppDialogRequest(
                                    titleRes = R.string.error_title,
                                    messageText = parsedBooking.error ?: "Unknown error",
                                    confirmRes = R.string.booking_error_accept,
                                    onConfirm = { dismissDialog() }
                                ),
                                showDialog = true,
                                isBookingLoading = false
                            )
                        )
                    }
                    return@collect
                }

                val data = parsedBooking.data
                // The bet must come as a JSON string; a number or boolean primitive gets the
                // "Invalid Content Format" dialog. That dialog closes through onUrlAction and a
                // dismiss button rather than a confirm.
                val jsonElement = data.jsonPrimitive
                val rawContent = if (jsonElement.isString) {
                    jsonElement.contentOrNull ?: ""
                } else {
                    DebugLogger.log("PLACE_BET_INVALID_CONTENT")
                    withContext(Dispatchers.Main) {
                        setUiState(
                            _uiState.value.copy(
                                errorDialog = AppDialogRequest(
                                    titleRes = R.string.error_title,
                                    messageText = "Invalid Content Format",
                                    onUrlAction = { dismissDialog() },
                                    dismissRes = R.string.booking_error_cancel,
                                ),
                                showDialog = true,
                                isBookingLoading = false
                            )
                        )
                    }
                    return@collect
                }

                // A null or blank decryption result reuses the unavailable-bet message under the
                // generic title.
                val decryptedString = Aes256Util.decrypt(rawContent)
                if (decryptedString.isNullOrBlank()) {
                    withContext(Dispatchers.Main) {
                        DebugLogger.log("BOOKING CRASH decryptedString null or blank")
                        setUiState(
                            _uiState.value.copy(
                                errorDialog = AppDialogRequest(
                                    titleRes = R.string.error_title,
                                    messageRes = R.string.booking_error_bet_unavailable_message_v2,
                                    confirmRes = R.string.booking_error_accept,
                                    onConfirm = { dismissDialog() }
                                ),
                                showDialog = true,
                                isBookingLoading = false
                            ))
                    }
                    return@collect
                }

                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = false
                    encodeDefaults = false
                    explicitNulls = false
                }

                val bookingResponse = json.decodeFromString<BookingResponse>(
                    decryptedString
                )
                // A number was found: the reservation timer restarts from 540 (PassiveViewModelCoroutine 0).
                productTimerRepository.cancelTimer()
                // The timer is cancelled, reset and started before the status check, so it
                // restarts for lost and booked bets alike.
                productTimerRepository.remainingTime.value = 540
                productTimerRepository.startTimer()

                if (bookingResponse.betting.status == "LOST"
                ) {
                    withContext(Dispatchers.Main) {
                        val userPalmares =
                            _uiState.value.userPalmares
                        val gameCode = _uiState.value.gameCode
                        val couponValue = _uiState.value.coupon.prize
                        // The initial userPalmares "0000000000" parses to 0.
                        val newUserPalmares =
                            PlaceBetApiResponse(userPalmares.toInt())
                        // lastProduct, lastCouponAmounts and lastBookingCode all receive the game
                        // code. lastCouponStatus receives the prize as a number, so "3" becomes
                        // 3.0.
                        setUiState(_uiState.value.copy(
                            lastProduct = gameCode,
                            lastWebUrl = bookingResponse.prize.title,
                            lastUserCurrentPalmares = newUserPalmares,
                            lastCouponAmounts = gameCode,
                            lastCouponStatus = couponValue.toDouble(),
                            triggerLossDialog = true,
                            isBookingLoading = false,
                            lastCelebrationDone = null,
                            lastBookingCode = gameCode,
                            drawDate = _uiState.value.drawDate,
                            didYouKnow = _uiState.value.didYouKnow
                        ))
                        // Only a specific search, not the default "*****", becomes the locator,
                        // stored masked, e.g. "1*3*5".
                        if (selectedItems != _maskedLocator) {
                            setUiState(_uiState.value.copy(locatorCode = rawCode))
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {

                        val coupon = _uiState.value.coupon
                        val url = getUiState().imageCode
                        val id = getUiState().gameCode
                        // The cart receives the coupon object held in state, the same instance
                        // later edits mutate.
                        // The booking's locator is the label the passive purchase buys it by.
                        cartRepository.label = c6.CartRequest(bookingResponse.betting.locator ?: "")
                        // The image code and game code are read from the state at the moment the
                        // bet is added.
                        cartRepository.addToCart(id, coupon, url, BallState.LOOT)

                        // triggerNavigation tells the screen to leave once the bet is in the cart.
                        setUiState(_uiState.value.copy(
                            triggerNavigation = true,
                            isBookingLoading = false,
                            drawDate = _uiState.value.drawDate,
                            didYouKnow = _uiState.value.didYouKnow
                        ))
                    }
                }
            }
        }
    }

    private fun showInvalidLocatorLivesDialog() {
        setUiState(
            _uiState.value.copy(
                errorDialog = AppDialogRequest(
                    titleRes = R.string.booking_error_invalid_locator_title,
                    messageRes = R.string.booking_error_invalid_locator_message,
                    confirmRes = R.string.booking_error_accept,
                    onConfirm = { triggerPasivoInvalidLivesNavigation() }
                ),
                showDialog = true,
                isBookingLoading = false
            )
        )
    }

    private fun triggerPasivoInvalidLivesNavigation() {
        setUiState(
            _uiState.value.copy(
                triggerPasivoInvalidLivesNavigation = true
            )
        )
    }

    /** Clears the last step's result once the screen has handled it. */
    fun resetResult() {
        // Writes the state directly, with the same effect as setUiState.
        _uiState.value = _uiState.value.copy(resultType = null)
    }

    // The members the passive-game events (EventDispatcher 5, written for another version of this
    // view model) call, over this view model's state.

    /** The current state, under the events' name for [getUiState]. */
    val state: PassiveUiState get() = _uiState.value

    /** Replaces the state, under the events' name for [setUiState]. */
    fun updateState(state: PassiveUiState) = setUiState(state)

    /** Each game's configuration, as a started game's state keeps it: its coupon limit. */
    val gameConfigs = GameConfigs()

    /**
     * Maps a game code to its coupon limit, e.g. "EXT01" gives 90 and "VIE" gives 135.
     */
    inner class GameConfigs {
        fun configFor(game: String): Int = getMaxCouponForGame(game)
    }

    /** Puts [number] in the coupon's slots, one digit a slot from the first. */
    fun setNumber(number: String?) {
        // Extra digits are dropped: with five slots, "123456" fills "12345". A null number does
        // nothing. Each digit goes through updateCouponSlot, so productName follows each write.
        number?.take(_uiState.value.coupon.nextDates2.size)?.forEachIndexed { index, digit ->
            updateCouponSlot(index, digit.toString())
        }
    }

    /** Selects [step] draws on the draws stepper, under the events' name for [updateTotalDraws]. */
    fun selectStep(step: Int, showTutorial: Boolean) = updateTotalDraws(step, showTutorial)

    /**
     * Loads [game]'s data: its price (the coupon's), its image, its coupon limit and its draw, [drawId]
     * when it is one of the next dates, else the first. With [autoPlay] the number in the slots is
     * searched at once. A failed request leaves the state as it was.
     */
    suspend fun loadDraws(game: String, autoPlay: Boolean, drawId: String?) {
        // A non-successful response or an IOException gives null, and the elvis return leaves the
        // state unchanged.
        val data = try {
            val response = gamesRepository.apiService!!.getGameData(game)
            if (response.isSuccessful) response.body() else null
        } catch (e: java.io.IOException) {
            null
        } ?: return
        // With nextDates ["A","B"], drawId "B" picks "B" and a null or unknown drawId picks "A".
        // An empty list gives "".
        val date = data.nextDates.firstOrNull { it == drawId } ?: data.nextDates.firstOrNull() ?: ""
        val current = _uiState.value.coupon
        // A fresh coupon with the game's price keeps the current slots and multiplier, so digits
        // already entered survive a reload.
        val coupon = Coupon(prize = data.price.toString(), prizeAmount = data.price).also {
            it.nextDates2 = current.nextDates2
            it.multiplier = current.multiplier
        }
        setUiState(_uiState.value.copy(coupon = coupon, imageCode = data.image, drawDate = date))
        // Set after the state write so that a bad or empty limit falls back by the game code just
        // stored.
        setMaxCoupons(data.couponLimit)
        // The search sends the joined slots, e.g. "1-3-5", without resetting the loss and
        // navigation triggers.
        if (autoPlay) search(_uiState.value.productName, false)
    }

    /** Fills every slot of the coupon with a random digit. */
    fun rollDice() {
        // Random.nextInt(10) gives a digit from 0 to 9 for each slot.
        repeat(_uiState.value.coupon.nextDates2.size) { index ->
            updateCouponSlot(index, kotlin.random.Random.nextInt(10).toString())
        }
    }

    /** Sets one slot, under the events' name for [updateCouponSlot]. */
    fun setDigit(index: Int, number: String?, combination: NumberCombination?, type: StatusType) =
        updateCouponSlot(index, number, combination, type)

    /** Searches (books) the number [query], "-" for an open digit, under the events' name for [submitBooking]. */
    fun search(query: String, showDeleteButton: Boolean) = submitBooking(query, showDeleteButton)
}
