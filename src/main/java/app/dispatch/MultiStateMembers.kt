/*
 * Adapts the app's session, config, recharge, navigation and feed classes to the member names and
 * argument shapes that MultiStateSuspendLambda's cases call, each member reading or forwarding to
 * the field that holds the value. The copyOf helpers share one rule: a set bit i in the mask keeps
 * field i of the given state, and a clear bit takes the argument, so a caller changes only the
 * fields it clears. LoadLambda and the feed members write into a view model's state holder, so
 * each copy starts from the state read at that moment.
 */
package app.dispatch

// The members that MultiStateSuspendLambda's cases read on the app's classes under the names and in
// the forms of the version they were written against, each handing on to what holds that value here.

import app.balance.ConfigSuccess
import app.callbacks.ApiDependencies
import app.login.effects.LoginUiState
import app.notice.MustChangePassword
import app.recharge.PaymentsLockedStatus
import app.session.WalletSessionManager
import app.text.UiText
import app.tickets.recharge.RechargeRepository
import appconfig.PaymentAvailability
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.Login
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.PaymentMethod
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import newpass.NewPassUiState

// --- Case 9: the new-password screen's pending credentials ---

/** The forgotten-password repository's session manager (the store of the login's token and code). */
val ApiDependencies.store: Any get() = sessionRepository

/**
 * The token and user code of the session's last login, the pair a password change is made with;
 * empty strings while no login has answered.
 */
val WalletSessionManager.pendingCredentials: Flow<MustChangePassword>
    get() = sessionState.map { MustChangePassword(it.token, it.code) }

/** The login's token. */
val MustChangePassword.first: String get() = token

/** The login's user code. */
val MustChangePassword.second: String get() = code

/**
 * copy in the form case 9 calls it: the eight check flags, the two passwords, the two error texts,
 * the failure flag and the login's pair, then the mask, whose bit i set keeps field i of [state]
 * (field 13 is [NewPassUiState.fail], 16 [NewPassUiState.chargeLoginResultChangePass]); the fields
 * the call leaves out (12 success, 14 email, 15 tokenExpired, 17 passHasSequences) are kept.
 */
fun NewPassUiState.Companion.copyOf(
    state: NewPassUiState,
    loading: Boolean,
    numCharsOk: Boolean,
    noPrivateDataOk: Boolean,
    typeCharsOk: Boolean,
    passHasUppercase: Boolean,
    passHasLowercase: Boolean,
    passHasDigits: Boolean,
    passHasSymbols: Boolean,
    newPass: String?,
    confirmPass: String?,
    errorNewPass: Int?,
    errorConfirmPass: Int?,
    fail: Boolean,
    chargeLoginResultChangePass: MustChangePassword?,
    mask: Int,
): NewPassUiState {
    // Example: mask 8192 (1 shl 13) keeps only fail, mask 0 takes every argument, and mask 0b11
    // keeps loading and numCharsOk; the and is applied before the comparison, since infix calls
    // bind tighter than !=.
    fun keep(bit: Int) = mask and (1 shl bit) != 0
    // A replaced null password becomes an empty string, and a replaced null login pair becomes
    // MustChangePassword() with its defaults, so the state never holds null in those fields.
    return state.copy(
        loading = if (keep(0)) state.loading else loading,
        numCharsOk = if (keep(1)) state.numCharsOk else numCharsOk,
        noPrivateDataOk = if (keep(2)) state.noPrivateDataOk else noPrivateDataOk,
        typeCharsOk = if (keep(3)) state.typeCharsOk else typeCharsOk,
        passHasUppercase = if (keep(4)) state.passHasUppercase else passHasUppercase,
        passHasLowercase = if (keep(5)) state.passHasLowercase else passHasLowercase,
        passHasDigits = if (keep(6)) state.passHasDigits else passHasDigits,
        passHasSymbols = if (keep(7)) state.passHasSymbols else passHasSymbols,
        newPass = if (keep(8)) state.newPass else newPass ?: "",
        confirmPass = if (keep(9)) state.confirmPass else confirmPass ?: "",
        errorNewPass = if (keep(10)) state.errorNewPass else errorNewPass,
        errorConfirmPass = if (keep(11)) state.errorConfirmPass else errorConfirmPass,
        fail = if (keep(13)) state.fail else fail,
        chargeLoginResultChangePass = if (keep(16)) state.chargeLoginResultChangePass
            else chargeLoginResultChangePass ?: MustChangePassword(),
    )
}

// --- Cases 10 and 25: the app config's login and payment-method entries ---
// This version's entries have no on/off flag: an entry with a start date is in force. Its window runs
// from the start date at the start hour to the end date at the end hour (the schedule's two hours).

val Login.active: Boolean get() = !dateStart.isNullOrEmpty()
/**
 * Both dates are handed on as the raw config strings, with no parsing or checking.
 */
val Login.startDate: String? get() = dateStart
val Login.endDate: String? get() = dateEnd
/**
 * First is the start hour and second the end hour; either may be null, and nothing here joins them
 * to the dates.
 */
val Login.schedule: Pair<String?, String?> get() = hourStart to hourEnd

/** The method's name in the config ("paypal", "redsys"): its id. */
val PaymentMethod.type: String? get() = id
/**
 * The end date and the hours play no part here; checking the window against dateEnd and the
 * schedule is left to the caller.
 */
val PaymentMethod.active: Boolean get() = !dateStart.isNullOrEmpty()
val PaymentMethod.startDate: String? get() = dateStart
val PaymentMethod.endDate: String? get() = dateEnd
val PaymentMethod.schedule: Pair<String?, String?> get() = hourStart to hourEnd

/**
 * copy in the form case 25 calls it (the other version's login state): its field 0 is the loading
 * flag and field 1 the error text, which a clear bit of [mask] replaces; the other arguments are
 * that version's fields, which have no counterpart here, and every field this state has besides
 * those two is kept.
 */
@Suppress("UNUSED_PARAMETER")
fun LoginUiState.Companion.copyOf(
    state: LoginUiState,
    isLoading: Boolean,
    errorMessage: UiText?,
    f2: Boolean, f3: Any?, f4: Any?, f5: Boolean, f6: Boolean, f7: Boolean, f8: Boolean, f9: Boolean,
    f10: Any?, f11: Any?, f12: Any?, f13: Any?, f14: Boolean, f15: Boolean, f16: Boolean,
    mask: Int,
): LoginUiState = state.copy(
    isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
    errorMessage = if (mask and 2 != 0) state.errorMessage else errorMessage,
)

/** The recharge screen's repository of the user's payment locks and recharges. */
val RechargeBalanceViewModel.rechargeSource: RechargeRepository get() = rechargeRepository

/** The dispatcher the recharge requests run on (the session's IO dispatcher). */
val RechargeRepository.dispatcher: CoroutineDispatcher get() = sessionRepository.dispatcher

/**
 * CoroutineTask in the suspend lambda's (argument, completion, kind) form: kind 14 is the user's
 * payment-locks request over a [RechargeRepository], emitted once.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TaskLambda(argument: Any?, completion: Continuation<*>?, kind: Int): CoroutineTask = CoroutineTask(argument, kind)

/**
 * The payment-locks load as case 10 launches it (stream, completion, view model, the config's
 * closures): each successful answer sets the recharge state's PayPal and card locks, a method being
 * locked when the user's account locks it or the app config closes it; a failure leaves them.
 */
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LoadLambda(stream: Flow<*>, completion: Continuation<*>?, viewModel: RechargeBalanceViewModel, availability: PaymentAvailability):
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // Collects until the stream completes or the launching scope is cancelled; any result that is
    // not a ConfigSuccess is skipped without touching the state.
    val body: suspend CoroutineScope.() -> Unit = {
        stream.collect { result ->
            if (result is ConfigSuccess) {
                // A success carrying data other than PaymentsLockedStatus throws
                // ClassCastException here, which ends the collection.
                val status = result.data as PaymentsLockedStatus
                // The state is rebuilt from getUiState on each answer, so only the two lock flags
                // change; for example, an account that does not lock PayPal still gets
                // paypalLocked true when the config marks PayPal unavailable.
                viewModel.uiStateHolder.value = viewModel.getUiState().copy(
                    paypalLocked = status.paypalLocked || availability.paypalUnavailable,
                    tpvLocked = status.tpvLocked || availability.redsysUnavailable,
                )
            }
        }
    }
    // On the JVM a suspend lambda with a receiver is a function of the receiver and a
    // Continuation, so this cast lets the block go wherever a two-argument launch block is
    // expected.
    return body as Function2<CoroutineScope, Continuation<Unit>, Any?>
}

// --- Case 19: the home shell's last update and config refresh ---

/** The home shell's holder of the data source. */
val es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel.tracker: app.datasource.DataSourceHolder
    get() = navigationStore

/** The data source's app config fetched again, in the continuation form of case 19. */
@Suppress("UNCHECKED_CAST")
fun app.datasource.DataSourceHolder.refresh(continuation: Continuation<*>): Any? =
    suspend { dataSource.refresh() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

// --- Case 4: the feed's first load (another version of the feed view model) ---

/** The feed state replaced whole. */
fun es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel.setState(state: background.UiState) = setUiState(state)

/** The feed state now. */
fun es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel.currentState(): background.UiState = getUiState()

/**
 * copy in the form case 4 calls it (the other version's feed state): its field 0 is the loading
 * flag, which a clear bit 0 of [mask] replaces; the other arguments are that version's fields, which
 * have no counterpart known here, and every other field of this state is kept.
 */
@Suppress("UNUSED_PARAMETER")
fun background.UiState.Companion.copyOf(
    state: background.UiState,
    isLoading: Boolean,
    f1: Any?, f2: Any?, f3: Any?, f4: Any?, f5: Any?, f6: Any?, f7: Boolean, f8: Boolean, f9: Any?,
    mask: Int,
): background.UiState = state.copy(isLoading = if (mask and 1 != 0) state.isLoading else isLoading)
