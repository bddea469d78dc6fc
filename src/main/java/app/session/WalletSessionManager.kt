/*
 * Keeps the session in one StateFlow of tokens and user code, and derives a logged-in flag from it
 * whose rise launches the keep-alive loop. startSession stores a login's tokens and flags, then
 * getInitialData loads the profile and, only if that succeeds, starts the balance fetch. Calls
 * made through refreshAndRetry renew an expired token once and retry, and stamp the activity time
 * that endSession measures inactivity against. Errors pass through observeWallet: a 401 clears the
 * session and pulses sessionExpired, anything else goes to the connectivity handler. clearSession
 * and logout empty the state, which also drops the logged-in flag.
 */
package app.session

import app.balance.ApiError
import app.balance.Balance
import app.balance.User
import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.errors.ErrorMapper
import app.errors.HttpErrorMapper
import app.flow.DataSource
import cartstate.ProductCart
import es.valrelor.juegosonce.mobile.core.data.session.RefreshTokenRequest
import es.valrelor.juegosonce.mobile.core.data.user.GetUserRequest
import es.valrelor.juegosonce.mobile.core.data.user.GetUserResponse
import es.valrelor.juegosonce.mobile.features.login.data.LoginResponse
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

/**
 * The signed-in user's session and wallet: tokens, the user's profile (verification state,
 * self-exclusion, prize flags), the balance, the cart count and the keep-alive counters, as flows
 * and state the screens observe, and the commands that change them.
 *
 * Several call sites name the same state differently; each alias below says which state it reads.
 * Backend calls go through [apiService]; blocking work runs on [ioDispatcher].
 */
class WalletSessionManager(
    val apiService: ApiService,
    val dataSource: DataSource,
    private val productCart: ProductCart,
    val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val connectivityRepo: ConnectivityRepo,
) {
    /**
     * Tokens and user code; empty strings mean no session.
     */
    val sessionState = MutableStateFlow(UserSessionState.create("", "", ""))

    /**
     * Written only by startSession, getInitialData, clearSession and logout; a profile fetch
     * merges into the previous value (see toUser) instead of replacing the login's flags.
     */
    private val userState = MutableStateFlow<User?>(null)

    /**
     * Each fetched balance; it replays the last one to a new collector.
     */
    val eventChannel = MutableSharedFlow<Balance>(replay = 1)

    /**
     * True for 800 ms after the backend refused the session (401).
     */
    val sessionExpired = MutableStateFlow(false)

    /**
     * Minutes counted by the keep-alive loop while the user stays logged in.
     */
    var retryCount = 0
    /**
     * Exposed read-only under four aliases below; within this class only clearSession writes it,
     * back to 0.
     */
    val _restartCounter = MutableStateFlow(0)

    /**
     * Raised by the keep-alive loop in every 55th minute of a session (and dropped the minute after):
     * the access token is due for renewal ([autoLogoutUserIfInactive]).
     */
    val _isRefreshing = MutableStateFlow(false)

    /**
     * Raised for the whole of each refreshAndRetry call, renewal and retry included, and cleared
     * in its finally block even when the call throws.
     */
    private val walletLoading = MutableStateFlow(false)

    /**
     * Whether purchases are locked for the session; the web view exposes it as its session state.
     */
    val purchaseLocked = MutableStateFlow(false)

    /**
     * The balance fetch started by [refresh]; it cancels itself when the fetch ends.
     */
    var refreshJob: Job? = null

    /**
     * Kept so the init observer can tell whether a keep-alive loop is still running before
     * starting another.
     */
    private var keepAliveJob: Job? = null
    /**
     * Stamped after each refreshAndRetry and each successful renewal; endSession measures
     * inactivity from it. It starts at construction, so a new manager counts as just active.
     */
    private var lastActivityMs = System.currentTimeMillis()

    /**
     * Eager, so it holds a value before anyone collects, starting false like the empty initial
     * session. distinctUntilChanged means a token renewal (non-empty to non-empty) emits nothing
     * and so does not disturb the keep-alive loop.
     */
    private val loggedIn: StateFlow<Boolean> = sessionState
        .map { it.token.isNotEmpty() }
        .distinctUntilChanged()
        .stateIn(scope, SharingStarted.Eagerly, false)

    init {
        // The keep-alive loop runs for as long as a token is held; it ends on its own at logout.
        loggedIn.onEach { logged ->
            if (logged && keepAliveJob?.isActive != true) {
                // Launched in scope, not in the observer's coroutine, so the loop outlives the
                // emission that started it; the isActive check keeps a quick relogin from starting
                // a second loop while the old one still runs.
                keepAliveJob = scope.launch { SessionLogoutJob(1, this@WalletSessionManager).run() }
            }
        }.launchIn(scope)
    }

    // Aliases of the scope, named as the call sites name it.
    val coroutineScope: CoroutineScope get() = scope
    val externalScope: CoroutineScope get() = scope

    /** The dispatcher the session's backend calls run on (its IO dispatcher). */
    val dispatcher: CoroutineDispatcher get() = ioDispatcher

    // Aliases of the connectivity handler that reports errors to the screens.
    val connectivityErrorHandler: ConnectivityRepo get() = connectivityRepo
    val errorHandler: ConnectivityRepo get() = connectivityRepo
    /** The connectivity handler under the name the recharge success task shares the balance flow with. */
    val context: ConnectivityRepo get() = connectivityRepo

    /**
     * Session renewal and end, reached as `sessionManager` from the web view.
     */
    val sessionManager: WalletSessionManager get() = this

    // The user's profile, or null when nobody is logged in or it is not loaded yet.
    val user: User? get() = userState.value
    val pendingSession: User? get() = userState.value
    val userProfile: User? get() = userState.value
    /**
     * asStateFlow hands out a read-only view; only this class writes the profile.
     */
    val member: StateFlow<User?> get() = userState.asStateFlow()

    fun currentSession(): User? = userState.value

    // The balance, each time one is fetched.
    val balance: Flow<Balance> get() = eventChannel
    val walletBalance: Flow<Balance> get() = eventChannel
    val balanceFlow: Flow<Balance> get() = eventChannel
    val eventFlow: Flow<Balance> get() = eventChannel
    val userLogged: Flow<Balance> get() = eventChannel

    // Whether a token is held.
    val connectedFlag: StateFlow<Boolean> get() = loggedIn
    val connectedFlow: StateFlow<Boolean> get() = loggedIn
    val isUserLogged: StateFlow<Boolean> get() = loggedIn
    val loginFlow: StateFlow<Boolean> get() = loggedIn
    val readyFlow: StateFlow<Boolean> get() = loggedIn
    /** The header watches it to show the balance part while a user is logged in. */
    val watchedState: StateFlow<Boolean> get() = loggedIn

    /**
     * Reads sessionState synchronously rather than through the derived loggedIn flow, so it
     * reflects a token write at once.
     */
    fun isLoggedIn(): Boolean = sessionState.value.token.isNotEmpty()

    // Whether a wallet request is under way.
    val loadingFlow: StateFlow<Boolean> get() = walletLoading.asStateFlow()
    val walletLoadingFlow: StateFlow<Boolean> get() = walletLoading.asStateFlow()

    // The refreshing flag of the keep-alive loop.
    val refreshingFlag: StateFlow<Boolean> get() = _isRefreshing.asStateFlow()
    /**
     * A plain property over the same flag the keep-alive loop raises; a write here is seen by
     * autoLogoutUserIfInactive and by every collector of refreshingFlag.
     */
    var refreshing: Boolean
        get() = _isRefreshing.value
        set(value) {
            _isRefreshing.value = value
        }
    val inactivityState: StateFlow<Boolean> get() = _isRefreshing.asStateFlow()

    // The keep-alive minute counter.
    val expirationEvents: StateFlow<Int> get() = _restartCounter.asStateFlow()
    val collectedState: StateFlow<Int> get() = _restartCounter.asStateFlow()
    val timeCheckout: StateFlow<Int> get() = _restartCounter.asStateFlow()
    val events: StateFlow<Int> get() = _restartCounter.asStateFlow()

    // The number of products in the cart.
    val countState: StateFlow<Int> get() = productCart.count
    val amountFlow: StateFlow<Int> get() = productCart.count
    val errorCount: StateFlow<Int> get() = productCart.count
    // The cart's signed-in flag (CartLoader kind 0): on true the cart loads the balance.
    val quantityFlow: Flow<Boolean> get() = loggedIn

    // Tokens. The user code is what the backend and analytics call the customer id.
    fun getAccessToken(): String = sessionState.value.token

    fun userToken(): String = sessionState.value.token

    /** The user's code, as the recharge requests send it. */
    fun userId(): String = sessionState.value.code

    /** The access token, as the recharge requests send it. */
    fun sessionId(): String = sessionState.value.token

    /** Turns a failed response into its failure result (the status and the body's error code). */
    fun errorMapper(): ErrorMapper = HttpErrorMapper.INSTANCE

    /**
     * Null, not an empty string, when no session is held.
     */
    val jwtToken: String? get() = sessionState.value.token.ifEmpty { null }

    /**
     * The user code of the session (sent as `code` with the access token, and as the CRM id).
     */
    fun getRefreshToken(): String = sessionState.value.code

    /**
     * The user code again, the same value as getRefreshToken and userId.
     */
    fun getPreference(): String = sessionState.value.code

    /**
     * Milliseconds until the access token expires, read from its `exp` claim; 0 when it has
     * expired or carries no expiry.
     */
    fun getTimeRefreshTokenFromAccessToken(): Long {
        // A JWT is header.payload.signature; only the payload, the second part, is read.
        val parts = sessionState.value.token.split(".")
        // The empty token of no session splits into one part, so it gives 0 here.
        if (parts.size < 2) return 0L
        return try {
            // JWT segments are base64url without padding, which the URL decoder accepts; any
            // decode or JSON error falls to the catch and gives 0.
            val payload = String(Base64.getUrlDecoder().decode(parts[1]))
            // exp is seconds since the epoch: with exp equal to now in seconds plus 600, the
            // result is about 600000 ms. A missing claim reads as 0, the difference is negative
            // and the clamp makes it 0.
            val exp = JSONObject(payload).optLong("exp", 0L)
            (exp * 1000L - System.currentTimeMillis()).coerceAtLeast(0L)
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Runs [call] with the current tokens on the IO dispatcher; on a 401 the token is renewed once
     * and the call is made again with the new one.
     */
    suspend fun <T> refreshAndRetry(call: WalletCall<T>): Response<T> {
        // Raised before the first call and cleared in finally, so the loading flag also covers a
        // renewal and retry.
        walletLoading.value = true
        try {
            // sessionState is read here, at call time, because the call object builds its request
            // from it.
            val first = withContext(ioDispatcher) { call.call(apiService, sessionState.value) }
            // Any status but 401 is returned as it is, success or failure; a 401 with no refresh
            // token cannot be renewed and is returned too.
            if (first.code() != 401 || sessionState.value.refreshToken.isEmpty()) return first
            // A failed renewal hands back the original 401, so the caller's error handling still
            // sees it.
            if (!renewToken()) return first
            // sessionState is read again, now holding the tokens renewToken just stored. There is
            // only one retry: a second 401 is returned to the caller.
            return withContext(ioDispatcher) { call.call(apiService, sessionState.value) }
        } finally {
            // Any attempt, even one that failed or threw, counts as activity for endSession.
            lastActivityMs = System.currentTimeMillis()
            walletLoading.value = false
        }
    }

    /**
     * The handler of a failed session request: a 401 ends the session and raises
     * [sessionExpired] for 800 ms, any other error goes to the connectivity handler.
     */
    internal fun observeWallet(): suspend (ApiError) -> Unit = { error ->
        if (error.code == 401) {
            // Cleared synchronously before the flag rises, so observers of sessionExpired already
            // see the logged-out state.
            clearSession()
            // Launched so the caller is not suspended for the 800 ms pulse.
            scope.launch {
                sessionExpired.value = true
                delay(800L)
                sessionExpired.value = false
            }
        } else {
            // Every other status, e.g. 403 or 500, takes this path, and the session is kept.
            connectivityRepo.reportApiError(error)
        }
    }

    /**
     * Fetches the balance in the background. [onUnauthorized] runs after a 401, and
     * [onTransferBlocked] after a 403 that blocks a prize or balance transfer.
     */
    fun refresh(onUnauthorized: (() -> Any?)? = null, onTransferBlocked: (() -> Any?)? = null) {
        // Wraps each callback so its result, of any type, is dropped, as FetchBalanceJob takes ()
        // -> Unit; a null callback stays null.
        val unauthorized: (() -> Unit)? = onUnauthorized?.let { f -> { f(); Unit } }
        val blocked: (() -> Unit)? = onTransferBlocked?.let { f -> { f(); Unit } }
        // refreshJob holds only the latest launch, and that is the one clearSession cancels.
        refreshJob = scope.launch(ioDispatcher) {
            // The session is read when the job starts running, not when refresh is called.
            FetchBalanceJob(scope, this@WalletSessionManager, unauthorized, blocked)(sessionState.value)
        }
    }

    fun refreshOrLaunch(onUnauthorized: (() -> Any?)? = null, onTransferBlocked: (() -> Any?)? = null) =
        refresh(onUnauthorized, onTransferBlocked)

    /**
     * Loads the user's profile and balance for [userCode] after a login.
     */
    suspend fun getInitialData(userCode: String) {
        // A session with no token, e.g. one cleared between login and this call, loads nothing.
        val session = sessionState.value
        if (session.token.isEmpty()) return
        // A failed call (no connection) goes to the connectivity handler, as the balance fetch's does.
        val response = try {
            // Sends userCode rather than session.code; startSession passes the login's code, which
            // is the same value.
            withContext(ioDispatcher) { apiService.getUser(GetUserRequest(session.token, userCode)) }
        } catch (e: IOException) {
            // Only IOException is caught here; the user stays as startSession left it and no
            // balance is fetched.
            connectivityRepo.handleThrowable(e)
            return
        }
        val body = response.body()
        if (response.isSuccessful && body != null) {
            // Merged into the current user, so the flags the login set survive the profile load.
            userState.value = body.toUser(userState.value)
        } else {
            // A 401 ends the session, any other failure is reported; in both cases the balance is
            // not fetched.
            observeWallet()(ApiError(response.code(), response.message()))
            return
        }
        // The balance fetch starts only after a successful profile load.
        refresh()
    }

    /**
     * Opens the session a login answered: its tokens and user code, and the user's flags that only
     * the login gives (prizes to transfer, terms, exclusion); then loads the profile and balance.
     */
    fun startSession(login: LoginResponse) {
        // A non-empty token turns loggedIn true, which starts the keep-alive loop from init.
        sessionState.value = UserSessionState.create(login.token, login.refreshToken, login.code)
        // The profile fields stay blank until getInitialData replaces them; temporalSuspension
        // starts false because the login gives no value for it.
        userState.value = User(
            name = "", lastname = "", secondLastname = "", userEmail = "", verificationState = "",
            majorPrize = login.majorPrize,
            majorPrizeAccumulated = login.majorPrizeAccumulate,
            termsAndConditions = login.termsAndConditions,
            isExcluded = login.isExcluded,
            temporalSuspension = false,
            registerDate = null,
        )
        // Launched so startSession returns at once; the profile and balance arrive later through
        // the flows.
        scope.launch { getInitialData(login.code) }
    }

    /** [clearSession] under the name the logout flow (ViewModelSuspendLambda 10) calls it by. */
    fun clear() = clearSession()

    /**
     * Drops the session: tokens, user and counters. The cart is left as it is.
     */
    fun clearSession() {
        // The empty token makes isLoggedIn false at once and loggedIn emit false.
        sessionState.value = UserSessionState.create("", "", "")
        userState.value = null
        retryCount = 0
        _restartCounter.value = 0
        _isRefreshing.value = false
        // Cancels only the most recent balance fetch; the keep-alive job is not cancelled here.
        refreshJob?.cancel()
        // The last balance is not replayed to the screens of the next session.
        eventChannel.resetReplayCache()
    }

    /**
     * Logs out on the backend, then resets the session.
     */
    fun logout() {
        // Runs on the IO dispatcher, so logout returns before the backend answers.
        scope.launch(ioDispatcher) {
            try {
                SessionLogoutJob(0, this@WalletSessionManager).run()
            } catch (e: Exception) {
                connectivityRepo.handleThrowable(e)
                // On an exception the session is still cleared locally, so a failed backend logout
                // still logs the user out.
                clearSession()
            }
            // Runs whether the job succeeded or threw an Exception, so the user and the last
            // balance are dropped in both cases.
            userState.value = null
            eventChannel.resetReplayCache()
        }
    }

    /**
     * Renews the access token in the background.
     */
    fun autoRenewSession() {
        // The renewal's result is dropped; a failure shows only when it throws and renewToken
        // reports it.
        scope.launch { renewToken() }
    }

    /**
     * Ends the session when the user has been inactive for [userInactivity] ms while a session is
     * held; otherwise runs [callback]. With [isRefresh] the token is renewed first.
     */
    fun endSession(userInactivity: Long, thereIsActiveSession: Boolean, isRefresh: Boolean, callback: () -> Unit) {
        // All three must hold: the caller says a session is active, a token is held, and there has
        // been no activity for at least userInactivity ms. With 600000 and a last activity 11
        // minutes ago this logs out; with 9 minutes it goes on to the callback.
        if (thereIsActiveSession && isLoggedIn() &&
            System.currentTimeMillis() - lastActivityMs >= userInactivity
        ) {
            // callback is not run when the session ends here.
            logout()
            return
        }
        if (isRefresh) {
            // callback runs after the renewal, whether it succeeded or not.
            scope.launch {
                renewToken()
                callback()
            }
        } else {
            callback()
        }
    }

    /**
     * The keep-alive's minute check: a token with less than [refreshIntervalMs] left (expired) is
     * renewed; a refused renewal ends the session and signals [sessionExpired].
     */
    suspend fun autoExpire(refreshIntervalMs: Long) {
        // Without a token there is nothing to renew and no expiry to signal.
        if (!isLoggedIn()) return
        // Renewal is tried only when the time left is under refreshIntervalMs: with 60000 and 45 s
        // left it renews, with 5 minutes left it does nothing. A missing or unreadable exp counts
        // as 0 left, so a positive interval always renews.
        if (getTimeRefreshTokenFromAccessToken() < refreshIntervalMs && !renewToken()) {
            // Takes the same 401 path as a refused request: the session is cleared and
            // sessionExpired pulses.
            observeWallet()(ApiError(401, "Session expired"))
        }
    }

    /**
     * Follows the keep-alive's renewal flag ([inactivityState]): while it is raised the token is
     * renewed; a refused renewal ends the session only once the token has expired (less than
     * [refreshIntervalMs] left), until then the session goes on.
     */
    fun autoLogoutUserIfInactive(refreshIntervalMs: Long) {
        // Does nothing unless a token is held and the keep-alive's refreshing flag is raised.
        if (!isLoggedIn() || !_isRefreshing.value) return
        scope.launch {
            // isLoggedIn is checked again because the session may have been cleared during the
            // renewal; the time left is read after the failed renewal, so the old token's expiry
            // decides.
            if (!renewToken() && isLoggedIn() && getTimeRefreshTokenFromAccessToken() < refreshIntervalMs) {
                observeWallet()(ApiError(401, "Session expired"))
            }
        }
    }

    /**
     * Exchanges the refresh token for new tokens; false when there is none or the backend refuses.
     */
    private suspend fun renewToken(): Boolean {
        val session = sessionState.value
        // With no refresh token, e.g. no session, no request is made.
        if (session.refreshToken.isEmpty()) return false
        return try {
            val response = withContext(ioDispatcher) {
                // The user code travels with the refresh token, and the new session keeps the old
                // code.
                apiService.refreshToken(RefreshTokenRequest(session.refreshToken, session.code))
            }
            val body = response.body()
            if (response.isSuccessful && body != null) {
                // The token stays non-empty, so loggedIn does not emit and the keep-alive loop
                // keeps running.
                sessionState.value = UserSessionState.create(body.token, body.refreshToken, session.code)
                lastActivityMs = System.currentTimeMillis()
                true
            } else {
                // A refused renewal (any non-success, or a missing body) leaves the old tokens in
                // place.
                false
            }
        } catch (e: Exception) {
            // Network and parsing exceptions are reported and count as a refused renewal.
            connectivityRepo.handleThrowable(e)
            false
        }
    }

    // The prize, terms, suspension and exclusion flags are not part of the profile response, so a
    // profile fetch keeps the ones already known.
    private fun GetUserResponse.toUser(previous: User?): User = User(
        name = name ?: "",
        lastname = lastname ?: "",
        secondLastname = secondLastname ?: "",
        userEmail = email ?: "",
        verificationState = verificationState ?: "",
        majorPrize = previous?.majorPrize ?: false,
        majorPrizeAccumulated = previous?.majorPrizeAccumulated ?: false,
        termsAndConditions = previous?.termsAndConditions ?: false,
        isExcluded = previous?.isExcluded ?: false,
        temporalSuspension = previous?.temporalSuspension ?: false,
        registerDate = registerDate?.let { parseDate(it) },
    )

    /**
     * Text like "31/01/2020 10:00:00" parses in the device's time zone; another shape such as
     * "2020-01-31" throws and gives null.
     */
    private fun parseDate(text: String): Date? = try {
        SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT).parse(text)
    } catch (e: Exception) {
        null
    }

    companion object {
        /**
         * [refresh] with the second callback left out (bit 2 of [mask] set), as the Java callers
         * make it.
         */
        @JvmStatic
        fun refreshOrLaunch(manager: WalletSessionManager, onUnauthorized: (() -> Any?)?, mask: Int) {
            manager.refresh(onUnauthorized, null)
        }
    }
}
