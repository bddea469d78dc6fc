/*
 * Converts GetUserResponse to and from JSON. Several JSON keys differ from the property names:
 * firstname maps to name, verificationStatus to verificationState, and status to state. All seven
 * fields are nullable, so fromJson rejects neither JSON nulls nor missing keys, and absent fields
 * simply stay null. A single string adapter handles every field. toJson names all seven keys in a
 * fixed order and passes null values through to that adapter.
 */
package es.valrelor.juegosonce.mobile.core.data.user

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@kotlin.Suppress("DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION")
public class GetUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUserResponse>() {
    /**
     * Entry i here matches branch i in fromJson. Reordering these entries without reordering the
     * branches would put values into the wrong properties.
     */
    private val options: Options = Options.of("firstname", "lastname",
            "email", "secondLastname", "verificationStatus", "registerDate", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("GetUserResponse").append(')') }

    public override fun fromJson(reader: JsonReader): GetUserResponse {
        var name: String? = null
        var lastname: String? = null
        var email: String? = null
        var secondLastname: String? = null
        var verificationStatus: String? = null
        var registerDate: String? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // There is no null check in any branch because every target property is nullable,
                // so a JSON null just stores null.
                0 -> name = this.stringAdapter.fromJson(reader)
                1 -> lastname = this.stringAdapter.fromJson(reader)
                2 -> email = this.stringAdapter.fromJson(reader)
                3 -> secondLastname = this.stringAdapter.fromJson(reader)
                4 -> verificationStatus = this.stringAdapter.fromJson(reader)
                5 -> registerDate = this.stringAdapter.fromJson(reader)
                6 -> status = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields whose keys never appeared remain null, so an empty object {} yields a
        // GetUserResponse with all seven values null.
        return GetUserResponse(
            name = name,
            lastname = lastname,
            email = email,
            secondLastname = secondLastname,
            verificationState = verificationStatus,
            registerDate = registerDate,
            state = status
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetUserResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes under firstname, the same key fromJson reads into name, so a round trip keeps the
        // value.
        writer.name("firstname")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("lastname")
        this.stringAdapter.toJson(writer, value_.lastname)
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.name("secondLastname")
        this.stringAdapter.toJson(writer, value_.secondLastname)
        writer.name("verificationStatus")
        this.stringAdapter.toJson(writer, value_.verificationState)
        writer.name("registerDate")
        this.stringAdapter.toJson(writer, value_.registerDate)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
