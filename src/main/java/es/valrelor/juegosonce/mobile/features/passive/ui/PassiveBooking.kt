package es.valrelor.juegosonce.mobile.features.passive.ui

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * What the booking task (AppFlowTask's booking form) emits to [PassiveViewModel.submitBooking]: an
 * answer ([Success], its data an [ApiResponse]), a failure ([Error]), or a finished server job
 * ([FinishJob]: its status, COMPLETED when done, and its outcome, an [ApiResponse]).
 */
sealed class ResultItem {
    class Success(val data: Any?) : ResultItem()

    class Error(val message: String?) : ResultItem()

    class FinishJob(val itemStatus: String, val outcome: Any?) : ResultItem()
}

/** A booking answer as the view model reads it: its payload (a JSON string, encrypted) or its error code. */
class ApiResponse(
    val data: JsonElement? = null,
    val error: String? = null,
)

/** A decrypted booking: the bet (a JSON object whose status is LOST when the number lost) and its prize. */
class BookingResponse(
    val betting: JsonElement,
    val prize: BookingPrize,
)

/** The prize of a booking: its title. */
class BookingPrize(val title: String?)

/** The bet's status field (LOST, or what it was booked as), null when the bet carries none. */
val JsonElement.status: String?
    get() = (this as? JsonObject)?.get("status")?.jsonPrimitive?.contentOrNull

/** The state a passive coupon is saved and added to the cart in: LOOT, a booked coupon. */
enum class BallState {
    LOOT
}

/**
 * The app's AES helper for the booking payloads. The key and the cipher setup are not in the tree,
 * so nothing is decrypted here: [decrypt] answers null, which the view model takes as no result
 * (its bet-unavailable dialog).
 */
object Aes256Util {
    fun decrypt(text: String): String? = null
}
