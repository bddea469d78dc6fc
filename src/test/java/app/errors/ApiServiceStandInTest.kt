package app.errors

import backend.StandInBackend
import es.valrelor.juegosonce.mobile.core.data.session.RefreshTokenRequest
import es.valrelor.juegosonce.mobile.features.personalArea.data.LogoutRequest
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.UserPaymentsLockedRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The app's ApiService, through Retrofit and the models' adapters, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceStandInTest {
    private val backend = StandInBackend()
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)

    @After
    fun stop() = backend.stop()

    @Test
    fun answersFollowTheSessionAndTheAccountState() = runBlocking {
        val session = backend.openSession(StandInBackend.DEMO_DOCUMENT)
        val code = session.user.code
        assertEquals(false, api.userPaymentsLocked(UserPaymentsLockedRequest(code, session.accessToken)).body()!!.paypalLocked)
        session.user.paypalLocked = true
        assertEquals(true, api.userPaymentsLocked(UserPaymentsLockedRequest(code, session.accessToken)).body()!!.paypalLocked)

        // A refresh replaces the access token; a logout ends the new one.
        val refreshed = api.refreshToken(RefreshTokenRequest(session.refreshToken, code)).body()!!
        assertEquals(401, api.userPaymentsLocked(UserPaymentsLockedRequest(code, session.accessToken)).code())
        api.logout(LogoutRequest(refreshed.token, code))
        assertEquals(401, api.userPaymentsLocked(UserPaymentsLockedRequest(code, refreshed.token)).code())

        assertEquals(listOf("VIE"), api.nextGamePrizes("VIE").body()!!.prizeGames.map { it.typeProduct })
    }
}
