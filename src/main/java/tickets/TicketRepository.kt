package tickets

import app.connectivity.ConnectivityRepo
import app.errors.ApiService

/**
 * The scanner's repository (the providers' binding 44, read as the scan result repository), over
 * the API and the connectivity handler.
 */
class TicketRepository(
    val apiService: ApiService,
    val connectivityErrorHandler: ConnectivityRepo
)
