/*
 * Books a passive-game bet and emits the result to the flow. The public AppFlowTask factory wraps
 * the booking and the repository in a BookingTask. Its Function2 invoke starts the suspend invoke,
 * which calls book and then emits exactly one ResultItem: an Error for a refused or empty answer,
 * otherwise a Success built from the JSON body.
 */
package app.ui.compose

import app.chart.ServerUrl
import es.valrelor.juegosonce.mobile.features.passive.ui.ApiResponse
import es.valrelor.juegosonce.mobile.features.passive.ui.ResultItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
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
     * A refused request is emitted as an error with its message; an answer as a success carrying the
     * booking's error code (a booking the server refused) or its bet (data: the encrypted bet that
     * the view model decrypts).
     */
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.book(booking)
        val body = response.body()
        // A success status with no body is also treated as a refusal; the error body's text wins,
        // otherwise the HTTP status message is used.
        if (!response.isSuccessful || body == null) {
            collector.emit(ResultItem.Error(response.errorBody()?.string() ?: response.message()))
            return
        }
        // string() consumes the body's stream, so it is read once. A top-level value that is not
        // an object makes jsonObject throw IllegalArgumentException, which is not caught here.
        val answer = Json.parseToJsonElement(body.string()).jsonObject
        // A JSON null data field is treated as missing.
        val data = answer["data"]?.takeIf { it !is JsonNull }
        // errorCode becomes text: 12 becomes "12", and JSON null or a non-primitive value becomes
        // null.
        val error = (answer["errorCode"] as? JsonPrimitive)?.contentOrNull
        collector.emit(ResultItem.Success(ApiResponse(data = data, error = error)))
    }
}
