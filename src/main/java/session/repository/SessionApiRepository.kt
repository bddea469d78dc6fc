package session.repository

import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.network.BaseApiService
import app.session.WalletSessionManager

/**
 * Holds the session manager next to the connectivity handler and shares the base API service
 * setup.
 */
class SessionApiRepository(
    apiService: ApiService,
    val connectivityErrorHandler: ConnectivityRepo,
    private val sessionRepository: WalletSessionManager,
) : BaseApiService(apiService) {
    /** The session manager, for the requests that carry the user's token and code. */
    val session: WalletSessionManager get() = sessionRepository
}

/**
 * A passive booking for the session's user: [booking] holds the game (scheme), the number (host),
 * the draw date (path), the locator being replaced (query) and the number of coupons (port), as the
 * passive view model packs them. The whole answer: its error code, or its bet (data, encrypted).
 */
suspend fun SessionApiRepository.book(booking: app.chart.ServerUrl): retrofit2.Response<okhttp3.ResponseBody> =
    apiService!!.passiveBookingAnswer(
        es.valrelor.juegosonce.mobile.features.passive.data.PassiveBookingRequest(
            number = booking.host,
            drawDate = booking.path,
            drawType = booking.scheme,
            locator = booking.query,
            userCode = session.getPreference(),
            quantityOfCoupons = booking.port,
            token = session.getAccessToken(),
        )
    )
