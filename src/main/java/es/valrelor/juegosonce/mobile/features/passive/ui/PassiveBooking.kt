/*
 * Models what the booking flow hands the passive screen and opens its encrypted payload. A
 * ResultItem arrives whose ApiResponse data is a Base64 string; Aes256Util turns it into JSON, and
 * the view model's Json parses that into a BookingResponse through the hand-written serializer
 * reached via the companion. The JsonElement extensions read the bet's status and locator without
 * a schema, giving null for anything that is not an object with that field. Decryption failures
 * come back as null, while JSON lacking the bet throws SerializationException.
 */
package es.valrelor.juegosonce.mobile.features.passive.ui

import java.security.GeneralSecurityException
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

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
) {
    companion object {
        /** The view model's Json finds it here (the build runs no serialization plugin): read by hand. */
        fun serializer(): KSerializer<BookingResponse> = BookingResponseSerializer
    }
}

/** {"betting": {...}, "prize": {"title": ...}}: the bet as it stands, the prize's title; the bet is required. */
private object BookingResponseSerializer : KSerializer<BookingResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("BookingResponse")

    override fun deserialize(decoder: Decoder): BookingResponse {
        // Works only with a JSON decoder; any other decoder fails the cast with
        // ClassCastException, and jsonObject throws IllegalArgumentException when the payload is
        // not an object.
        val answer = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        val betting = answer["betting"] ?: throw SerializationException("Field 'betting' is required")
        // Every level of the prize is optional: a missing or non-object prize, a non-primitive
        // title or a JSON null all give a null title. For example, {"betting":{},"prize":{}}
        // yields BookingPrize(null).
        val title = ((answer["prize"] as? JsonObject)?.get("title") as? JsonPrimitive)?.contentOrNull
        return BookingResponse(betting, BookingPrize(title))
    }

    /**
     * Writes the same shape back. A null title is written as JSON null, which deserialize reads
     * again as a null title.
     */
    override fun serialize(encoder: Encoder, value: BookingResponse) {
        (encoder as JsonEncoder).encodeJsonElement(
            buildJsonObject {
                put("betting", value.betting)
                put("prize", buildJsonObject { put("title", value.prize.title) })
            }
        )
    }
}

/** The prize of a booking: its title. */
class BookingPrize(val title: String?)

/** The bet's status field (LOST, or what it was booked as), null when the bet carries none. */
val JsonElement.status: String?
    get() = (this as? JsonObject)?.get("status")?.jsonPrimitive?.contentOrNull

/** The bet's locator, the booking it is bought by (the passive purchase's locator), null when it carries none. */
val JsonElement.locator: String?
    get() = (this as? JsonObject)?.get("locator")?.jsonPrimitive?.contentOrNull

/** The state a passive coupon is saved and added to the cart in: LOOT, a booked coupon. */
enum class BallState {
    LOOT
}

/**
 * The app's AES-256 helper for the booking payloads: a payload is the Base64 of a 16-byte IV followed
 * by the AES/CBC/PKCS5Padding cipher text of the JSON (UTF-8). The key (32 bytes, in Base64) is a
 * setting the backend shares: the `juegosonce.booking.key` property. Without a key, or for a payload it
 * can't open, [decrypt] answers null, which the view model takes as no result (its bet-unavailable
 * dialog).
 */
object Aes256Util {
    /**
     * The property is read at every call, so nothing is cached and a key set after startup is
     * picked up.
     */
    private const val KEY_PROPERTY = "juegosonce.booking.key"
    private const val IV_SIZE = 16
    private const val KEY_SIZE = 32

    fun decrypt(text: String): String? {
        val key = System.getProperty(KEY_PROPERTY) ?: return null
        return try {
            val keyBytes = Base64.getDecoder().decode(key)
            val bytes = Base64.getDecoder().decode(text.trim())
            // Rejects a key that is not 32 bytes and a payload with no cipher text after the IV,
            // such as one of exactly 16 bytes, before the cipher is created.
            if (keyBytes.size != KEY_SIZE || bytes.size <= IV_SIZE) return null
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(bytes, 0, IV_SIZE))
            // doFinal checks the PKCS5 padding, so a wrong key or corrupted text typically fails
            // as BadPaddingException, a GeneralSecurityException, and yields null.
            String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
