/*
 * Wraps topLevelSerializer so that a lone JSON element is also read as a list. Before decoding,
 * that element is put in a one-element JsonArray. Encoding passes the value straight through. It
 * works only with JSON encoders and decoders.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package json.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.asJsonEncoder

abstract class AbstractJsonSerializer(
    @JvmField val topLevelSerializer: KSerializer<Any>
) : KSerializer<Any> {

    override val descriptor: SerialDescriptor
        get() = topLevelSerializer.descriptor

    override fun deserialize(decoder: Decoder): Any {
        // A decoder that is not a JSON decoder makes asJsonDecoder throw.
        val input = decoder.asJsonDecoder()

        // A single element is read as an array holding just that element.
        val json = input.decodeJsonElement().let {
            (if (it is JsonArray) it else JsonArray(listOf(it)))
        }

        // For example, input {"a":1} is decoded as [{"a":1}].
        return input.json.decodeFromJsonElement(topLevelSerializer, json)
    }

    override fun serialize(encoder: Encoder, value: Any) {
        val output = encoder.asJsonEncoder()
        // Nothing is unwrapped here, so a one-item list is written as an array.
        output.encodeJsonElement(
            output.json.encodeToJsonElement(topLevelSerializer, value)
        )
    }
}
