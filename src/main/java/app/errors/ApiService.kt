/*
 * Declares the backend's endpoints as Retrofit suspend functions, grouped into users and session,
 * wallet, recharges, purchases and bookings, content, and results. Each call suspends without
 * blocking its caller's thread. Nearly every method returns a Response wrapper, so a non-2xx
 * status arrives as a value whose code and error body the caller inspects, rather than as an
 * exception. getResultsDetail alone returns the parsed body, so Retrofit throws on a failed status
 * there.
 */
package app.errors

import es.valrelor.juegosonce.mobile.core.data.session.RefreshTokenRequest
import es.valrelor.juegosonce.mobile.core.data.session.RefreshTokenResponse
import es.valrelor.juegosonce.mobile.core.data.user.GetBalanceResponse
import es.valrelor.juegosonce.mobile.core.data.user.GetRechargeLimitResponse
import es.valrelor.juegosonce.mobile.core.data.user.GetUserGamesResponse
import es.valrelor.juegosonce.mobile.core.data.user.GetUserOrdersResponse
import es.valrelor.juegosonce.mobile.core.data.user.GetUserRequest
import es.valrelor.juegosonce.mobile.core.data.user.GetUserResponse
import es.valrelor.juegosonce.mobile.core.data.user.GetWalletRequest
import es.valrelor.juegosonce.mobile.core.data.user.GetWeeklyExpenseLimitResponse
import es.valrelor.juegosonce.mobile.core.data.user.GetWeeklyExpenseResponse
import es.valrelor.juegosonce.mobile.features.checkout.data.PurchasePassiveRequest
import es.valrelor.juegosonce.mobile.features.checkout.data.PurchasePassiveResponse
import es.valrelor.juegosonce.mobile.features.checkout.data.PurchaseRequest
import es.valrelor.juegosonce.mobile.features.checkout.data.PurchaseResponse
import es.valrelor.juegosonce.mobile.features.feed.data.model.FeedResponse
import es.valrelor.juegosonce.mobile.features.forgottenPass.data.ForgotPasswordRequest
import es.valrelor.juegosonce.mobile.features.forgottenPass.data.NewPasswordRequest
import es.valrelor.juegosonce.mobile.features.home.data.GameDataResponse
import es.valrelor.juegosonce.mobile.features.home.data.SelfEvaluationRequest
import es.valrelor.juegosonce.mobile.features.home.data.SelfEvaluationResponse
import es.valrelor.juegosonce.mobile.features.login.data.LoginRequest
import es.valrelor.juegosonce.mobile.features.login.data.LoginResponse
import es.valrelor.juegosonce.mobile.features.login.data.PasswordTemporalRequest
import es.valrelor.juegosonce.mobile.features.lotery.data.LotteryRequest
import es.valrelor.juegosonce.mobile.features.passive.data.PassiveBookingRequest
import es.valrelor.juegosonce.mobile.features.passive.data.PassiveBookingResponse
import es.valrelor.juegosonce.mobile.features.personalArea.data.LogoutRequest
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargePaypalConfirmRequest
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargePaypalConfirmResponse
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargePaypalRequest
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargePaypalResponse
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargeRedsysRequest
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargeRedsysResponse
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.UserPaymentsLockedRequest
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.UserPaymentsLockedResponse
import es.valrelor.juegosonce.mobile.features.register.data.RegisterRequest
import es.valrelor.juegosonce.mobile.features.results.data.model.PrizePotResponse
import es.valrelor.juegosonce.mobile.features.results.data.model.ResultFeedResponse
import es.valrelor.juegosonce.mobile.features.results.data.model.ResultNextGameResponse
import es.valrelor.juegosonce.mobile.features.scanner.data.BarcodeRequest
import es.valrelor.juegosonce.mobile.features.scanner.data.ScannedBarcodeResponse
import es.valrelor.juegosonce.mobile.features.velnolio.data.VelnolioResponse
import request.ResultsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's backend, as Retrofit builds it (provider 3 of the wiring) over the API base URL. Requests
 * that act for a user carry the session token in their body; a bad or expired token is answered
 * with 401 and an errorCode body, which HttpErrorMapper reads.
 */
interface ApiService {

    // --- Users and session ---

    @POST("Users/Login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    /**
     * Answers a typed body, so a refused refresh shows up through the response's status rather
     * than a throw.
     */
    @POST("Users/RefreshToken")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): Response<RefreshTokenResponse>

    /**
     * The session holder ignores the answer: the local session is cleared either way.
     */
    @POST("Users/Logout")
    suspend fun logout(@Body request: LogoutRequest): Response<Unit>

    /**
     * Posted rather than fetched with GET, so the fields that pick the user travel in the body.
     */
    @POST("Users/Get")
    suspend fun getUser(@Body request: GetUserRequest): Response<GetUserResponse>

    /**
     * Replaces the temporary password that login reported with mustChangePassword.
     */
    @POST("Users/PasswordTemporal")
    suspend fun passwordTemporal(@Body request: PasswordTemporalRequest): Response<Unit>

    /**
     * Sends the recovery mail; its link carries the token that setNewPassword uses.
     */
    @POST("Users/ForgotPassword")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): Response<Unit>

    /**
     * Response<Unit> carries only the status; the body of the answer is not read.
     */
    @POST("Users/NewPassword")
    suspend fun setNewPassword(@Body request: NewPasswordRequest): Response<Unit>

    /**
     * A refused form is answered with 400 and a list of field errors (RegisterErrorResponseItem).
     */
    @POST("Users/Register")
    suspend fun register(@Body request: RegisterRequest): Response<Unit>

    /**
     * Unlike the password calls above, this one answers with a typed body, so a success carries
     * data to read.
     */
    @POST("Users/SelfEvaluation")
    suspend fun selfEvaluation(@Body request: SelfEvaluationRequest): Response<SelfEvaluationResponse>

    // --- Wallet ---

    @POST("Wallet/Balance")
    suspend fun getBalance(@Body request: GetWalletRequest): Response<GetBalanceResponse>

    /**
     * Takes the same GetWalletRequest as getBalance, so one request built from the session serves
     * every wallet read.
     */
    @POST("Wallet/RechargeLimit")
    suspend fun getRechargeLimit(@Body request: GetWalletRequest): Response<GetRechargeLimitResponse>

    @POST("Wallet/WeeklyExpense")
    suspend fun getWeeklyExpense(@Body request: GetWalletRequest): Response<GetWeeklyExpenseResponse>

    /**
     * Read separately from getWeeklyExpense, so a screen that shows spending against its limit
     * makes two calls.
     */
    @POST("Wallet/WeeklyExpenseLimit")
    suspend fun getWeeklyExpenseLimit(@Body request: GetWalletRequest): Response<GetWeeklyExpenseLimitResponse>

    /**
     * Carries its own UserPaymentsLockedRequest rather than the shared GetWalletRequest.
     */
    @POST("Wallet/PaymentsLocked")
    suspend fun userPaymentsLocked(@Body request: UserPaymentsLockedRequest): Response<UserPaymentsLockedResponse>

    /**
     * Sits under the Users path yet takes the wallet request, like the wallet reads above it.
     */
    @POST("Users/Games")
    suspend fun getUserGames(@Body request: GetWalletRequest): Response<GetUserGamesResponse>

    @POST("Users/Orders")
    suspend fun getUserOrders(@Body request: GetWalletRequest): Response<GetUserOrdersResponse>

    // --- Recharges (the payment itself happens outside, with PayPal or the card gateway) ---

    @POST("Recharges/Paypal")
    suspend fun rechargeByPaypal(@Body request: RechargePaypalRequest): Response<RechargePaypalResponse>

    /**
     * Nested under the Recharges/Paypal path and takes its own confirmation request type.
     */
    @POST("Recharges/Paypal/Confirm")
    suspend fun rechargePaypalConfirm(@Body request: RechargePaypalConfirmRequest): Response<RechargePaypalConfirmResponse>

    /**
     * The card recharge posts a RechargeRedsysRequest to the BankCard path; this interface has no
     * confirmation call for card recharges.
     */
    @POST("Recharges/BankCard")
    suspend fun rechargeByBankCard(@Body request: RechargeRedsysRequest): Response<RechargeRedsysResponse>

    // --- Purchases and bookings ---

    @POST("Purchases/Active")
    suspend fun purchase(@Body request: PurchaseRequest): Response<PurchaseResponse>

    /**
     * Buys what a passive booking holds, by its locator.
     */
    @POST("Purchases/Passive")
    suspend fun purchasePassive(@Body request: PurchasePassiveRequest): Response<PurchasePassiveResponse>

    /**
     * passiveBookingAnswer posts to this same path; this form parses the body as
     * PassiveBookingResponse, while the raw ResponseBody there must be read and closed by its
     * caller.
     */
    @POST("Bookings/Passive")
    suspend fun passiveBooking(@Body request: PassiveBookingRequest): Response<PassiveBookingResponse>

    /** The same booking's whole answer, for the booking task: its error code and its bet (data, encrypted). */
    @POST("Bookings/Passive")
    suspend fun passiveBookingAnswer(@Body request: PassiveBookingRequest): Response<okhttp3.ResponseBody>

    /**
     * Sends the scanned code in a BarcodeRequest and parses the answer as ScannedBarcodeResponse.
     */
    @POST("Tickets/Scan")
    suspend fun scanBarcode(@Body request: BarcodeRequest): Response<ScannedBarcodeResponse>

    // --- Content ---

    @GET("Content/Feed")
    suspend fun getFeed(): Response<FeedResponse>

    /**
     * The answer is parsed into LotteryRequest, the type as named here, not a response class.
     */
    @GET("Content/Lottery")
    suspend fun getLottery(): Response<LotteryRequest>

    /**
     * A plain GET with no parameters, like the feed and lottery reads.
     */
    @GET("Content/Velnolio")
    suspend fun getVelnolio(): Response<VelnolioResponse>

    /**
     * code goes into the query string: getGameData("A") requests Games/Data?code=A.
     */
    @GET("Games/Data")
    suspend fun getGameData(@Query("code") code: String): Response<GameDataResponse>

    // --- Results ---

    /**
     * Answers the body itself: the caller maps it inside its request flow, where a failure is
     * thrown and handled.
     */
    @POST("Results/Detail")
    suspend fun getResultsDetail(@Body request: ResultsRequest): ResultFeedResponse

    /**
     * The parameter is gameId but the query key is game: nextGame("A") requests
     * Results/NextGame?game=A.
     */
    @GET("Results/NextGame")
    suspend fun nextGame(@Query("game") gameId: String): Response<ResultNextGameResponse>

    /**
     * Uses the same game query as nextGame on the Prizes sub-path, and parses the answer as
     * PrizePotResponse.
     */
    @GET("Results/NextGame/Prizes")
    suspend fun nextGamePrizes(@Query("game") gameId: String): Response<PrizePotResponse>
}
