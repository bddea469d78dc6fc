package es.valrelor.juegosonce.mobile.features.register.data

import app.callbacks.MultiTypeHolder
import com.squareup.moshi.JsonAdapter
import json.JsonMapper
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import jsonutil.Annotations

/**
 * Reads and writes RegisterContactRequest as a JSON object with all three keys required; unknown
 * keys are skipped and a null or absent value fails.
 */
class RegisterContactRequestJsonAdapter(moshi: JsonMapper) : JsonAdapter<RegisterContactRequest>() {
    /**
     * The order of these names fixes the indices returned by selectName, so the when branches in
     * fromJson must be kept in the same order.
     */
    private val options: MultiTypeHolder = MultiTypeHolder.ofStrings("mobileNumber", "taxRegion", "address")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mobileNumber")
    /**
     * One string adapter serves both string fields; the name passed only labels errors.
     */
    private val addressAdapter: JsonAdapter<ContactAddressRequest> = moshi.adapter(ContactAddressRequest::class.java, emptySet(), "address")

    override fun fromJson(reader: JsonReader): RegisterContactRequest {
        reader.beginObject()
        var mobileNumber: String? = null
        var taxRegion: String? = null
        var address: ContactAddressRequest? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { mobileNumber = stringAdapter.fromJson(reader); if (mobileNumber == null) throw Annotations.unexpectedNull("mobileNumber", "mobileNumber", reader) }
                1 -> { taxRegion = stringAdapter.fromJson(reader); if (taxRegion == null) throw Annotations.unexpectedNull("taxRegion", "taxRegion", reader) }
                2 -> { address = addressAdapter.fromJson(reader); if (address == null) throw Annotations.unexpectedNull("address", "address", reader) }
            }
        }
        // Presence is checked only after the whole object is read, so a missing key is reported at
        // the end of the object rather than where it was expected.
        reader.endObject()
        return RegisterContactRequest(
            mobileNumber ?: throw Annotations.missingProperty("mobileNumber", "mobileNumber", reader),
            taxRegion ?: throw Annotations.missingProperty("taxRegion", "taxRegion", reader),
            address ?: throw Annotations.missingProperty("address", "address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterContactRequest?) {
        // A null request is rejected instead of writing JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject(); writer.name("mobileNumber"); stringAdapter.toJson(writer, value.mobileNumber)
        writer.name("taxRegion"); stringAdapter.toJson(writer, value.taxRegion)
        writer.name("address"); addressAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RegisterContactRequest)"
}
