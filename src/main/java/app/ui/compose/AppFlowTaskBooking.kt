package app.ui.compose

import app.chart.ServerUrl
import es.valrelor.juegosonce.mobile.features.passive.ui.ApiResponse
import es.valrelor.juegosonce.mobile.features.passive.ui.ResultItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import session.repository.SessionApiRepository
import session.repository.book

/**
 * [AppFlowTask] in the form the passive view model starts its booking with (PassiveViewModel.submitBooking,
 * through TaskFlow): the booking (game, number with "*" for open digits, draw date, locator, draws)
 * and the repository that books it. Runs as the flow's collector block.
 */
fun AppFlowTask(booking: ServerUrl, repository: SessionApiRepository): Function2<Any?, Continuation<Unit>, Any?> =
    BookingTask(booking, repository)

private class BookingTask(
    val booking: ServerUrl,
    val repository: SessionApiRepository,
) : Function2<Any?, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, completion: Continuation<Unit>): Any? =
        suspend { invoke(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * A refused request is emitted as an error with its message; a booking the server refused as a
     * success carrying its error code. The booking's encrypted bet (the data the view model decrypts)
     * is given by no endpoint: the data stays unset.
     */
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.book(booking)
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            collector.emit(ResultItem.Error(response.errorBody()?.string() ?: response.message()))
            return
        }
        collector.emit(ResultItem.Success(ApiResponse(error = body.errorCode)))
    }
}
