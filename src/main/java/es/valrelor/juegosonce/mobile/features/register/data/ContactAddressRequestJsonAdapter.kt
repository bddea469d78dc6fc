/*
 * Maps ContactAddressRequest to and from a JSON object with twelve required keys. Eleven keys are
 * strings handled by one shared string adapter; bis alone goes through a boolean adapter. fromJson
 * reads keys in any order into nullable locals, skips unknown keys, and then demands every key
 * before constructing the object. toJson writes all twelve keys in the declaration order of the
 * data class.
 */
package es.valrelor.juegosonce.mobile.features.register.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ktlint-disable */
class ContactAddressRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactAddressRequest>() {
    /**
     * The list position is the index selectName returns: type 0 through door 11, with bis at 7.
     * Adding or moving a name means renumbering the matching when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "name",
            "number",
            "zip",
            "town",
            "province",
            "country",
            "bis",
            "building",
            "stairwell",
            "floor",
            "door"
        )

    /**
     * This adapter is reused for every string field, not only type; the name argument just labels
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Only bis uses this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "bis")

    override fun fromJson(reader: JsonReader): ContactAddressRequest {
        reader.beginObject()

        // Each local stays null until its key is read, so null after the loop marks a missing key.
        var type: String? = null
        var name: String? = null
        var number: String? = null
        var zip: String? = null
        var town: String? = null
        var province: String? = null
        var country: String? = null
        var bis: Boolean? = null
        var building: String? = null
        var stairwell: String? = null
        var floor: String? = null
        var door: String? = null

        while (reader.hasNext()) {
            // Duplicate keys are allowed, and the last occurrence wins because each branch simply
            // reassigns its variable.
            when (reader.selectName(options)) {
                0 -> {
                    // Every branch rejects a JSON null immediately, so an explicit null for an
                    // optional-looking field such as building fails just like a bad type.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }

                2 -> {
                    number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "number",
                        "number",
                        reader
                    )
                }

                3 -> {
                    zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "zip",
                        "zip",
                        reader
                    )
                }

                4 -> {
                    town = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "town",
                        "town",
                        reader
                    )
                }

                5 -> {
                    province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "province",
                        "province",
                        reader
                    )
                }

                6 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "country",
                        "country",
                        reader
                    )
                }

                // The boolean branch differs from its neighbours only in the adapter it calls; its
                // index 7 matches the position of bis in options.
                7 -> {
                    bis = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bis",
                        "bis",
                        reader
                    )
                }

                8 -> {
                    building = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "building",
                        "building",
                        reader
                    )
                }

                9 -> {
                    stairwell = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "stairwell",
                        "stairwell",
                        reader
                    )
                }

                10 -> {
                    floor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "floor",
                        "floor",
                        reader
                    )
                }

                11 -> {
                    door = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "door",
                        "door",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key, -1, is neither matched nor consumed by selectName, so both
                    // its name and its value are skipped to reach the next key.
                    reader.skipValue()
                }
            }
        }

        // The object is closed before the missing-key checks, so each check runs only once every
        // key has been seen.
        reader.endObject()

        // The checks run in declaration order, so with several keys absent the error names the
        // first one. For example, input lacking both zip and door reports zip.
        return ContactAddressRequest(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
            zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
            town = town ?: throw Util.missingProperty("town", "town", reader),
            province = province ?: throw Util.missingProperty("province", "province", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            bis = bis ?: throw Util.missingProperty("bis", "bis", reader),
            building = building ?: throw Util.missingProperty("building", "building", reader),
            stairwell = stairwell ?: throw Util.missingProperty("stairwell", "stairwell", reader),
            floor = floor ?: throw Util.missingProperty("floor", "floor", reader),
            door = door ?: throw Util.missingProperty("door", "door", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ContactAddressRequest?) {
        // Only non-null values can be written; a null value throws.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        // Output order is fixed here, type first and door last, regardless of the order in which
        // the keys were read.
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("number")
        stringAdapter.toJson(writer, value.number)

        writer.name("zip")
        stringAdapter.toJson(writer, value.zip)

        writer.name("town")
        stringAdapter.toJson(writer, value.town)

        writer.name("province")
        stringAdapter.toJson(writer, value.province)

        writer.name("country")
        stringAdapter.toJson(writer, value.country)

        // bis is the one value written through the boolean adapter.
        writer.name("bis")
        booleanAdapter.toJson(writer, value.bis)

        writer.name("building")
        stringAdapter.toJson(writer, value.building)

        writer.name("stairwell")
        stringAdapter.toJson(writer, value.stairwell)

        writer.name("floor")
        stringAdapter.toJson(writer, value.floor)

        writer.name("door")
        stringAdapter.toJson(writer, value.door)

        writer.endObject()
    }

    /**
     * The capacity 43 is 21 prefix characters, 21 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(")
            append("ContactAddressRequest")

            append(')')
        }
}
