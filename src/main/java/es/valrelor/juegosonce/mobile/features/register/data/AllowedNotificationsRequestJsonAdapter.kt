/*
 * Converts AllowedNotificationsRequest to and from a JSON object with three required boolean keys.
 * Reading matches each key against a fixed options table, skips keys it does not know, and builds
 * the object only after the whole JSON object has been read. Writing emits the same three keys in
 * one fixed order through a single shared boolean adapter.
 */
package es.valrelor.juegosonce.mobile.features.register.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ktlint-disable */
class AllowedNotificationsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AllowedNotificationsRequest>() {
    /**
     * The list order sets the indices that fromJson's when branches test: email is 0, physical 1,
     * poll 2. Reordering this list without the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "physical", "poll")

    /**
     * One adapter serves all three fields; the name argument only labels errors raised while the
     * adapter is looked up.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): AllowedNotificationsRequest {
        reader.beginObject()

        // These start as null, so after the loop a null means that key never appeared.
        var email: Boolean? = null
        var physical: Boolean? = null
        var poll: Boolean? = null

        while (reader.hasNext()) {
            // A repeated key just overwrites the earlier value. A key outside options gives -1 and
            // is not consumed, so the name and then its value must both be skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here at once, naming both the property and the JSON key,
                    // which are spelled alike.
                    email = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email",
                        "email",
                        reader
                    )
                }

                1 -> {
                    physical = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "physical",
                        "physical",
                        reader
                    )
                }

                2 -> {
                    poll = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "poll",
                        "poll",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Every absent key throws through missingProperty. For example,
        // {"email":true,"poll":false} fails on physical.
        return AllowedNotificationsRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            physical = physical ?: throw Util.missingProperty("physical", "physical", reader),
            poll = poll ?: throw Util.missingProperty("poll", "poll", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AllowedNotificationsRequest?) {
        // A null value cannot be written as an object, so it is rejected rather than written as
        // JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("email")
        booleanAdapter.toJson(writer, value.email)
        writer.name("physical")
        booleanAdapter.toJson(writer, value.physical)
        writer.name("poll")
        booleanAdapter.toJson(writer, value.poll)

        writer.endObject()
    }

    /**
     * The capacity 49 is the exact length: 21 characters of prefix, 27 of the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(")
            append("AllowedNotificationsRequest")

            append(')')
        }
}
