/*
 * Checks a scanned code against the API and emits one result for it. check wraps the call in a
 * cold flow, so nothing is sent until the flow is collected, and each collection sends the request
 * again. handleConnectivityErrors hands connectivity failures to the connectivity repository.
 */
package tickets

import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.errors.HttpErrorMapper
import app.errors.handleConnectivityErrors
import app.network.ScreenNames
import app.tickets.recharge.ResponseMappingLambda
import es.valrelor.juegosonce.mobile.features.scanner.data.BarcodeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The scanner's repository (the providers' binding 44, read as the scan result repository), over
 * the API and the connectivity handler.
 */
class TicketRepository(
    val apiService: ApiService,
    val connectivityErrorHandler: ConnectivityRepo
) {
    /**
     * Checks a ticket's read code: one result, the ticket's ScanResult or the request's failure;
     * connectivity errors go to the connectivity handler.
     */
    fun check(code: String): Flow<Any?> = flow {
        // This runs in the collector's coroutine: scanBarcode suspends until the reply arrives,
        // and the reply is then mapped.
        val response = apiService.scanBarcode(BarcodeRequest(code))
        // Case 13 turns the response into a ScanResult.
        emit(ScreenNames.mapResponse(response, ResponseMappingLambda(13), HttpErrorMapper.INSTANCE))
    }.handleConnectivityErrors(connectivityErrorHandler)
}
