package es.valrelor.juegosonce.mobile.features.register

import android.content.Context
import android.os.Handler
import android.os.Looper
import analytics.AnalyticsConfig
import analytics.AnalyticsTracker
import androidx.compose.runtime.snapshots.Snapshot
import androidx.test.core.app.ApplicationProvider
import app.balance.AnalyticsProvider
import app.connectivity.ConnectivityRepo
import app.dispatch.ReferenceInvoke
import app.errors.ApiService
import app.flow.CartApi
import app.network.NetworkResult
import app.purchase.SessionTracker
import app.register.FinishRegisterDelay
import app.repository.AppRepositories
import app.session.WalletSessionManager
import app.validation.ValidationMessages
import backend.StandInBackend
import cartstate.ProductCart
import com.chuckerteam.chucker.api.ChuckerCollector
import com.google.firebase.analytics.FirebaseAnalytics
import datasource.ConnectivityHelper
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.register.data.CaptchaRequest
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterOneViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterTwoViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import preferences.PreferenceRepository
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The two register steps as the wiring builds their view models (view models 34 and 35, over the
 * register repository of binding 33), against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterStepsTest {
    private val backend = StandInBackend()
    /**
     * backend.start() returns the base URL, so the server is running as soon as the test instance
     * is built, before any request can go out.
     */
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * SupervisorJob keeps one failing coroutine from cancelling the others in this shared scope;
     * Dispatchers.Default runs them off the main looper.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val source = CartApi(context, ConnectivityHelper(context))
    private val connectivity = ConnectivityRepo(ChuckerCollector(context), scope)
    /**
     * One repository per test instance is shared by every view model that test builds; it is where
     * the two steps' data meet.
     */
    private val repository = AppRepositories(api, connectivity, source)
    // The tracker (Firebase) is not in the build yet; these paths log nothing.
    private val analytics =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsProvider::class.java)) { _, _, _ -> null } as AnalyticsProvider

    /**
     * Each call builds a fresh view model, and all of them share the same repository and source.
     */
    private fun stepOne() = StepRegisterOneViewModel(repository, ValidationMessages(context), source, analytics)

    /**
     * The main-looper Handler dispatcher's work runs only when the main looper is idled, which
     * waitFor does on every round.
     */
    private fun stepTwo() = StepRegisterTwoViewModel(
        repository, PreferenceRepository(api, connectivity), analytics, Dispatchers.IO,
        Handler(Looper.getMainLooper()).asCoroutineDispatcher(), ValidationMessages(context), source,
        SessionTracker(WalletSessionManager(api, source, ProductCart(), scope, Dispatchers.IO, connectivity), source)
    )

    /** Step two with the app's tracker, which its finish handlers (kinds 16, 17) log through. */
    private fun trackedStepTwo(): StepRegisterTwoViewModel {
        // The tracker and the SessionTracker are given the same session manager.
        val sessions = WalletSessionManager(api, source, ProductCart(), scope, Dispatchers.IO, connectivity)
        return StepRegisterTwoViewModel(
            repository, PreferenceRepository(api, connectivity),
            AnalyticsTracker(sessions, FirebaseAnalytics.getInstance(context), AnalyticsConfig(source, scope), emptyList()),
            Dispatchers.IO, Handler(Looper.getMainLooper()).asCoroutineDispatcher(), ValidationMessages(context), source,
            SessionTracker(sessions, source)
        )
    }

    /**
     * Builds the onFinishRegisterClick handler for the given kind. In these tests kind 16 ends in
     * a registration, while kind 17 only fills validationErrors and acceptSendPersonalData.
     */
    private fun StepRegisterTwoViewModel.handler(kind: Int) =
        ReferenceInvoke(0, this, StepRegisterTwoViewModel::class.java, "onFinishRegisterClick", "onFinishRegisterClick()V", 0, kind)

    @After
    fun stop() = backend.stop()

    /**
     * Up to 250 rounds of 20 ms each, so about five seconds plus the work done. It returns false
     * on timeout, and the callers' assertTrue turns that into a failure.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(250) {
            // Flushes pending snapshot state writes so their observers run before the condition is
            // read.
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Fills every personal-data field through its own handler so each field's validation runs. The
     * password "Clave.2024" has ten characters and contains none of the typed names.
     */
    private fun StepRegisterOneViewModel.fill(document: String, email: String) {
        onTreatmentChanged("Sra.")
        onNameChanged("Lucia")
        onFirstSurnameChanged("Martin")
        onSecondSurnameChanged("Lopez")
        onDniChanged(document)
        // The date picker hands the three parts in at once.
        updateState(state.copy(birthDay = "5", birthMonth = "3", birthYear = "1990"))
        onEmailChanged(email)
        onRepeatEmailChanged(email)
        onPasswordChanged("Clave.2024")
        onConfirmPasswordChanged("Clave.2024")
    }

    /**
     * Each Pair is passed as a shown label and its code, for example ("Madrid", "28").
     */
    private fun StepRegisterTwoViewModel.fill() {
        onTreatmentChanged(Pair("Calle", "CL"))
        onAddressChanged("Gran Via")
        onNumberChanged("12")
        onPostalCodeChanged("28013")
        onCityChanged("Madrid")
        onProvinceChanged(Pair("Madrid", "28"))
        onCountryChanged(Pair("Spain", "ES"))
        onFiscalRegionChanged(Pair("Madrid", "28"))
        onMobilePhoneChanged("612345678")
        onCheckboxOneChanged(true)
        onCheckboxTwoChanged(true)
    }

    @Test
    fun bothStepsFilledInRegisterTheUserAndKeepTheCredentialsForTheLogin() {
        val one = stepOne()
        one.fill("87654321X", "lucia@example.com")
        // In these tests disableFinishButton is true for a complete form; addressRules shows it
        // false once a consent is missing.
        assertTrue(one.getUiState().disableFinishButton)
        // The step's state reaches the repository, where the second step's request reads it.
        assertTrue(waitFor { repository.inputState.personalData.dni == "87654321X" })

        val two = stepTwo()
        two.fill()
        assertTrue(two.getUiState().disableFinishButton)
        // Finishing waits, asks the captcha client for a sign-up token and submits with it.
        runBlocking { FinishRegisterDelay(1, two).run() }
        assertTrue(waitFor { two.getUiState().userWasRegistered })

        // backend.users is keyed by document; getValue throws if no user was created for it.
        val user = backend.users.getValue("87654321X")
        assertEquals("lucia@example.com", user.email)
        assertEquals("Lopez", user.secondLastname)
        assertEquals("87654321X", repository.store.form.username)
        assertEquals("Clave.2024", repository.store.form.password)

        // Clearing the stored form (as leaving the register screen does) empties the first step too.
        repository.clear()
        assertTrue(waitFor { one.getUiState().name.isEmpty() })
        // The stored login credentials survive clear(), while the step's input is emptied.
        assertEquals("87654321X", repository.store.form.username)
    }

    @Test
    fun theFinishHandlerSendsTheStoredFormAndKeepsItsCredentialsForTheLogin() {
        stepOne().fill("87654321X", "lucia@example.com")
        assertTrue(waitFor { repository.inputState.personalData.dni == "87654321X" })
        val two = trackedStepTwo()
        two.fill()
        // The submit handler alone, with no FinishRegisterDelay, still ends in a registration.
        two.handler(16).invoke()
        assertTrue(waitFor { two.getUiState().userWasRegistered })
        assertEquals("Clave.2024", repository.store.form.password)
    }

    @Test
    fun aStepTwoCorrectedAfterAFailedCheckStillSendsStepOne() {
        stepOne().fill("87654321X", "lucia@example.com")
        assertTrue(waitFor { repository.inputState.personalData.dni == "87654321X" })
        val two = trackedStepTwo()
        two.fill()
        // An empty number fails the check that kind 17 runs; it is restored before kind 16
        // submits.
        two.onNumberChanged("")
        two.handler(17).invoke()
        assertFalse(two.getUiState().validationErrors.isEmpty())
        two.onNumberChanged("12")
        two.handler(16).invoke()
        assertTrue(waitFor { two.getUiState().userWasRegistered })
        assertEquals("lucia@example.com", backend.users.getValue("87654321X").email)
    }

    @Test
    fun theFinishCheckKeepsThePersonalDataConsentWithoutCommercialContact() {
        val two = trackedStepTwo()
        // Both needed consents given, commercial contact left off.
        two.fill()
        two.handler(17).invoke()
        assertTrue(two.getUiState().acceptSendPersonalData)
        assertTrue(two.getUiState().validationErrors.isEmpty())
    }

    @Test
    fun refusedUnreachableAndAcceptedRegistrationsAnswerApart() = runBlocking {
        // Each request carries a sign-up token of its own: the server takes a token once.
        var tokens = 0
        // The counter is incremented before it is joined, so the tokens run "signup.1", "signup.2"
        // and "signup.3".
        fun captcha() = CaptchaRequest("signup." + ++tokens, "key", "signup")
        stepOne().fill(StandInBackend.DEMO_DOCUMENT, "other@example.com")
        val stepTwoModel = stepTwo()
        stepTwoModel.fill()
        // Sets the repository input directly, with step two's state as the address part, instead
        // of waiting for the view models to write it.
        repository.inputState = repository.inputState.copy(
            personalData = repository.inputState.personalData.copy(dni = StandInBackend.DEMO_DOCUMENT),
            addressDataInputState = stepTwoModel.getUiState()
        )
        // The document has an account already: the server refuses the form.
        assertSame(NetworkResult.BadRequest, repository.registerUser(captcha()).first())

        // A new document and email, so this request is accepted with a token not used before.
        repository.inputState = repository.inputState.copy(
            personalData = repository.inputState.personalData.copy(dni = "11111111H", email = "new@example.com")
        )
        val accepted = repository.registerUser(captcha()).first()
        assertTrue((accepted as NetworkResult.Success).data!!.isSuccess)

        // With the server stopped, the same call comes back as NoConnectionError rather than an
        // exception.
        backend.stop()
        assertSame(NetworkResult.NoConnectionError, repository.registerUser(captcha()).first())
    }

    @Test
    fun aRefusedOrUnreachableSubmitRaisesItsNoticeAndLetsTheUserRetry() {
        // The document has an account already: the server refuses the form.
        stepOne().fill(StandInBackend.DEMO_DOCUMENT, "other@example.com")
        val two = stepTwo()
        two.fill()
        // Setting isBeingSubmitted starts the submit; the wait passes once the flag is back to
        // false and the refusal notice is set.
        two.updateState(two.getUiState().copy(isBeingSubmitted = true))
        assertTrue(waitFor { two.getUiState().showBadRequest && !two.getUiState().isBeingSubmitted })
        assertFalse(two.getUiState().userWasRegistered)

        // With the server gone, the same submit tells the connection is missing.
        backend.stop()
        // showBadRequest is cleared so this wait sees only the outcome of the new submit.
        two.updateState(two.getUiState().copy(isBeingSubmitted = true, showBadRequest = false))
        assertTrue(waitFor { two.getUiState().showNoConnectionError && !two.getUiState().isBeingSubmitted })
    }

    @Test
    fun personalDataRules() {
        val one = stepOne()
        // Eight to sixteen characters, with no personal data and no spaces.
        one.onNameChanged("Lucia")
        // Eight characters, the shortest length allowed, with no part of the name "Lucia".
        one.onPasswordChanged("Abc.1234")
        assertNull(one.getUiState().errorPass)
        // Seven characters, one below the minimum.
        one.onPasswordChanged("Abc.123")
        assertEquals(R.string.error_validation_password, one.getUiState().errorPass)
        // Seventeen characters, one above the maximum of sixteen.
        one.onPasswordChanged("Abc.123456789012x")
        assertEquals(R.string.error_validation_password, one.getUiState().errorPass)
        // Contains the typed name "Lucia", so the personal-data rule fails.
        one.onPasswordChanged("Lucia.1234")
        assertFalse(one.getUiState().noPrivateDataOk)
        // A confirmation is compared again when the password changes.
        one.onConfirmPasswordChanged("Abc.1234")
        assertEquals(R.string.error_validation_differentPassword, one.getUiState().errorConfirmPass)
        one.onPasswordChanged("Abc.1234")
        assertNull(one.getUiState().errorConfirmPass)

        // A second surname may be left empty only with a NIE or CIF.
        one.onDniChanged("12345678Z")
        one.onSecondSurnameChanged("")
        // With the DNI "12345678Z" an empty second surname is an error; the NIE "X1234567L" then
        // clears it.
        assertEquals(R.string.error_validation_emptyField, one.getUiState().errorSecondSurname)
        one.onDniChanged("X1234567L")
        assertNull(one.getUiState().errorSecondSurname)

        // The repeated email is checked once it has text.
        one.onRepeatEmailChanged("a@example.com")
        one.onEmailChanged("b@example.com")
        assertEquals(R.string.error_validation_repeatEmail, one.getUiState().errorRepeatEmail)

        // The messages list names each field in error, with the empty-field or the number text.
        one.onNameChanged("Lucia2")
        // Name "Lucia2" has a digit, and the repeat email now fails, so the list holds both named
        // messages.
        val messages = ValidationMessages(context).buildValidationErrorMessages(one.getUiState())
        assertTrue(messages.contains(context.getString(R.string.error_validation_numberWithName, context.getString(R.string.commons_name))))
        assertTrue(messages.contains(context.getString(R.string.error_validation_emptyFieldWithName, context.getString(R.string.commons_repeatEmail))))
    }

    @Test
    fun addressRules() {
        val two = stepTwo()
        // Postal codes of the 52 provinces: 01 to 52 and three more digits.
        two.onPostalCodeChanged("28001")
        assertNull(two.getUiState().errorPostalCode)
        two.onPostalCodeChanged("53000")
        assertEquals(R.string.error_validation_postalCode, two.getUiState().errorPostalCode)
        // Province 00 is outside 01 to 52, as 53 was above.
        two.onPostalCodeChanged("00100")
        assertEquals(R.string.error_validation_postalCode, two.getUiState().errorPostalCode)
        two.onPostalCodeChanged("")
        assertEquals(R.string.error_validation_emptyField, two.getUiState().errorPostalCode)
        // A Spanish mobile: nine digits from 6 or 7.
        two.onMobilePhoneChanged("712345678")
        assertNull(two.getUiState().errorMobilePhone)
        // Starts with 9, not 6 or 7.
        two.onMobilePhoneChanged("912345678")
        assertEquals(R.string.error_validation_phone, two.getUiState().errorMobilePhone)
        // Letters, accents and spaces only in the street and the town.
        two.onCityChanged("A Coruña")
        assertNull(two.getUiState().errorCity)
        // "Calle 5" has a digit, so it gets the numbers-and-symbols error.
        two.onAddressChanged("Calle 5")
        assertEquals(R.string.commons_error_numbersAndSimbols, two.getUiState().errorAddress)
        // Both consents are needed to finish.
        two.fill()
        // Both consents are needed, so leaving the second one unchecked turns the finish flag
        // false.
        two.onCheckboxTwoChanged(false)
        assertFalse(two.getUiState().disableFinishButton)
    }
}
