/*
 * Checks the password-recovery request end to end over HTTP. A StandInBackend serves the API, and
 * Retrofit with the Moshi converter builds ApiService against its URL. A WalletSessionManager and
 * a ConnectivityRepo are built on one shared coroutine scope and handed to an ApiDependencies,
 * which PasswordRecoveryFlow uses as its repository. The test reads the backend's sentMails to see
 * which mails the flow caused. The backend is started while the test instance is built and stopped
 * after each test.
 */
package cart.tasks

import androidx.test.core.app.ApplicationProvider
import app.balance.ConfigSuccess
import app.balance.RequestFailureResult
import app.callbacks.ApiDependencies
import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.flow.CartApi
import app.session.WalletSessionManager
import backend.StandInBackend
import cartstate.ProductCart
import com.chuckerteam.chucker.api.ChuckerCollector
import datasource.ConnectivityHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The forgotten-password request (mode 0 of the recovery flow) over the repository as the
 * view-model providers build it, against the stand-in backend: the recovery mail goes to a known
 * user's address; an email that isn't the user's is refused and no mail is sent.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryFlowTest {
    private val backend = StandInBackend()
    /**
     * backend.start() runs while the instance is built, so Retrofit gets the running server's base
     * URL before build().
     */
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * SupervisorJob stops one failed child from cancelling the others on this scope, which the
     * session manager and the connectivity repo share; Dispatchers.Default runs that work off the
     * test thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val source = CartApi(context, ConnectivityHelper(context))
    private val connectivityRepo = ConnectivityRepo(ChuckerCollector(context), scope)
    private val sessions = WalletSessionManager(api, source, ProductCart(), scope, Dispatchers.IO, connectivityRepo)
    private val repository = ApiDependencies().apply {
        apiService = api
        sessionRepository = sessions
        connectivityErrorHandler = this@PasswordRecoveryFlowTest.connectivityRepo
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theRecoveryMailGoesOnlyToTheUsersAddress(): Unit = runBlocking {
        // The !! fails the test at once if the demo document has no user on the backend.
        val email = backend.user(StandInBackend.DEMO_DOCUMENT)!!.email

        // The refused request runs first on purpose: the empty sentMails check below proves the
        // refusal sent nothing only while no other mail has gone out. first() takes the flow's
        // first emission, the request's result.
        val refused = PasswordRecoveryFlow(StandInBackend.DEMO_DOCUMENT, "other@example.com", repository, 0).create().first()
        assertTrue(refused is RequestFailureResult)
        assertTrue(backend.sentMails.isEmpty())

        val sent = PasswordRecoveryFlow(StandInBackend.DEMO_DOCUMENT, email, repository, 0).create().first()
        assertTrue(sent is ConfigSuccess)
        // single() also fails if more than one mail went out, so exactly one mail reached the
        // user's address.
        assertEquals(email, backend.sentMails.single().to)
    }
}
