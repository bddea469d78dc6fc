/*
 * Runs real Retrofit calls against StandInBackend and passes each Response through handleResponse
 * with a body mapper and HttpErrorMapper.INSTANCE. It checks both outcomes: a ConfigSuccess that
 * carries what the mapper returned, or a RequestFailureResult whose ApiError pairs the HTTP status
 * with the server's error code. Each test instance starts its own backend while its fields
 * initialise, and @After stops it. The backend is declared before the API because the Retrofit
 * base URL is the address that start() returns.
 */
package app.network

import app.balance.ApiError
import app.balance.ConfigSuccess
import app.balance.RequestFailureResult
import app.errors.ApiService
import app.errors.HttpErrorMapper
import backend.StandInBackend
import es.valrelor.juegosonce.mobile.core.data.user.GetBalanceResponse
import es.valrelor.juegosonce.mobile.core.data.user.GetWalletRequest
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargePaypalRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** A response turned into the result the view models receive, with the app's error mapping, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ResponseHandlingTest {
    /**
     * Started in the next initializer, so this must be declared before api or start() would run on
     * a null field.
     */
    private val backend = StandInBackend()
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    /**
     * An identity mapper: the failure cases never reach the body mapping, so what it returns
     * doesn't matter to them.
     */
    private val keep: suspend (Any?) -> Any? = { it }

    @After
    fun stop() = backend.stop()

    @Test
    fun successGivesTheMappedBody() = runBlocking {
        val session = backend.openSession(StandInBackend.DEMO_DOCUMENT)
        // Casts the body to GetBalanceResponse, so a body of any other type would throw here
        // rather than fail the assertion.
        val total: suspend (Any?) -> Any? = { (it as GetBalanceResponse).totalBalance }
        val result = handleResponse(api.getBalance(GetWalletRequest(session.accessToken, session.user.code)), total, HttpErrorMapper.INSTANCE)
        // The demo document's balance comes back as the mapped Float, 50.0f, inside ConfigSuccess.
        assertEquals(50.0f, (result as ConfigSuccess).data)
    }

    @Test
    fun refusalsKeepTheStatusAndTheServersErrorCode() = runBlocking {
        val session = backend.openSession(StandInBackend.DEMO_DOCUMENT)
        // Locking PayPal on the server's user record makes the recharge below come back as a 403
        // with the PAYPAL_LOCKED code.
        session.user.paypalLocked = true
        // 401, 403 and 409 carry an errorCode body.
        val locked = handleResponse(api.rechargeByPaypal(RechargePaypalRequest(session.user.code, session.accessToken, 20f, false)), keep, HttpErrorMapper.INSTANCE)
        assertEquals(ApiError(403, "PAYPAL_LOCKED"), (locked as RequestFailureResult).requestFailure)
        // A token the backend never issued gets a 401 with INVALID_TOKEN, even though the user
        // code is valid.
        val badToken = handleResponse(api.getBalance(GetWalletRequest("no-such-token", session.user.code)), keep, HttpErrorMapper.INSTANCE)
        assertEquals(ApiError(401, "INVALID_TOKEN"), (badToken as RequestFailureResult).requestFailure)
        // A 400 body gives its own code and message.
        session.user.paypalLocked = false
        val noAmount = handleResponse(api.rechargeByPaypal(RechargePaypalRequest(session.user.code, session.accessToken, 0f, false)), keep, HttpErrorMapper.INSTANCE)
        assertEquals(ApiError(400, "INVALID_AMOUNT"), (noAmount as RequestFailureResult).requestFailure)
    }
}
