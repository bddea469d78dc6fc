package app.repository

import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.flow.DataSource
import app.inputstate.InputErrorState
import app.network.NetworkResult
import es.valrelor.juegosonce.mobile.features.register.data.AllowedNotificationsRequest
import es.valrelor.juegosonce.mobile.features.register.data.CaptchaRequest
import es.valrelor.juegosonce.mobile.features.register.data.ContactAddressRequest
import es.valrelor.juegosonce.mobile.features.register.data.LegalTermsRequest
import es.valrelor.juegosonce.mobile.features.register.data.RegisterContactRequest
import es.valrelor.juegosonce.mobile.features.register.data.RegisterRequest
import java.io.IOException
import java.util.WeakHashMap
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/**
 * Plain holder grouping the API, connectivity handler and data source so they are passed together.
 */
class AppRepositories(
    val apiService: ApiService,
    val connectivityErrorHandler: ConnectivityRepo,
    val dataSource: DataSource
)
{
    // As the register repository (binding 33 hands this class out for it): the registration form
    // kept between the steps, its validation messages, and the request that submits it.

    /** Both steps' form data; the step view models start from it and write their changes back. */
    val registrationSteps = MutableStateFlow(InputErrorState())

    var inputState: InputErrorState
        get() = registrationSteps.value
        set(value) {
            registrationSteps.value = value
        }

    /** The messages of the first step's fields that fail validation (empty when none does). */
    val state = MutableStateFlow<PersistentList<String>>(persistentListOf())

    /** [state] under the name the first step's re-validation empties it by. */
    val errorMessages: MutableStateFlow<PersistentList<String>> get() = state

    /** Emits once each time the stored form is cleared, so the first step drops its values too. */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Forgets the form and its messages. */
    fun clear() {
        inputState = InputErrorState()
        state.value = persistentListOf()
        events.tryEmit(Unit)
    }

    /** The credentials and email of the last registration the server accepted. */
    class RegisteredForm(val username: String, val password: String, val email: String)

    /** Holds the last accepted registration ([form]), which outlives [clear]. */
    val store: AppRepositories get() = this

    val form: RegisteredForm get() = registrationOf(dataSource)

    /**
     * Sends the stored form with the captcha answer: Success with a successful Result when the
     * server accepted it, BadRequest when it refused the form (400), Error for any other answer
     * and NoConnectionError when the server could not be reached.
     */
    fun registerUser(captcha: CaptchaRequest): Flow<NetworkResult<Result<Unit>>> = flow {
        val personal = inputState.personalData
        val address = inputState.addressDataInputState
        val request = RegisterRequest(
            firstname = personal.name,
            lastname = personal.firstSurname,
            secondLastname = personal.secondSurname,
            password = personal.pass,
            email = personal.email,
            document = personal.dni,
            legalTerms = LegalTermsRequest(
                termsOfServiceAccepted = address.acceptLegalConditions,
                privacyPolicyAccepted = address.acceptSendPersonalData
            ),
            allowedNotifications = AllowedNotificationsRequest(
                email = address.acceptCommercialContact,
                physical = address.acceptCommercialContact,
                poll = address.acceptCommercialContact
            ),
            captcha = captcha,
            birthday = personal.birthYear + "-" + personal.birthMonth.padStart(2, '0') + "-" +
                personal.birthDay.padStart(2, '0'),
            title = personal.treatment,
            contact = RegisterContactRequest(
                mobileNumber = address.mobilePhone,
                taxRegion = address.fiscalRegion.first,
                address = ContactAddressRequest(
                    type = address.roadType.first,
                    name = address.address,
                    number = address.number,
                    zip = address.postalCode,
                    town = address.city,
                    province = address.province.first,
                    country = address.country.first,
                    bis = false,
                    building = "",
                    stairwell = "",
                    floor = "",
                    door = ""
                )
            )
        )
        val result: NetworkResult<Result<Unit>> = try {
            val response = apiService.register(request)
            when {
                response.isSuccessful -> {
                    synchronized(registrations) {
                        registrations[dataSource] = RegisteredForm(personal.dni, personal.pass, personal.email)
                    }
                    NetworkResult.Success(Result.success(Unit))
                }
                response.code() == 400 -> NetworkResult.BadRequest
                else -> NetworkResult.Error
            }
        } catch (e: IOException) {
            NetworkResult.NoConnectionError
        }
        emit(result)
    }

    companion object {
        private val registrations = WeakHashMap<DataSource, RegisteredForm>()

        /** The last registration accepted through a repository over [dataSource] (empty before one). */
        fun registrationOf(dataSource: DataSource): RegisteredForm =
            synchronized(registrations) { registrations[dataSource] } ?: RegisteredForm("", "", "")
    }
}
