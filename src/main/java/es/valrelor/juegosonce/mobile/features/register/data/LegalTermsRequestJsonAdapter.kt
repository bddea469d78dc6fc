/*
 * Serializes LegalTermsRequest as a JSON object with two required boolean keys. fromJson matches
 * keys through a fixed options table, rejects JSON null, skips unrecognised keys, and raises an
 * error if either key is absent once the object has been closed. toJson always writes
 * termsOfServiceAccepted first and privacyPolicyAccepted second, using one boolean adapter for
 * both.
 */
package es.valrelor.juegosonce.mobile.features.register.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ktlint:standard:indent", "ktlint:standard:multiline-expression-wrapping")
class LegalTermsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegalTermsRequest>() {
    /**
     * Index 0 is termsOfServiceAccepted and index 1 is privacyPolicyAccepted, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("termsOfServiceAccepted", "privacyPolicyAccepted")

    /**
     * Both fields share this adapter; the string argument only names the field in lookup errors.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "termsOfServiceAccepted")

    override fun fromJson(reader: JsonReader): LegalTermsRequest {
        reader.beginObject()

        // A null local after the loop means its key was absent.
        var termsOfServiceAccepted: Boolean? = null
        var privacyPolicyAccepted: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate of this key overwrites an earlier one.
                0 ->
                    termsOfServiceAccepted =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "termsOfServiceAccepted",
                                "termsOfServiceAccepted",
                                reader,
                            )
                // An explicit JSON null fails here with unexpectedNull rather than later as a
                // missing property.
                1 ->
                    privacyPolicyAccepted =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "privacyPolicyAccepted",
                                "privacyPolicyAccepted",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value must be skipped before the loop continues.
                    reader.skipValue()
                }
            }
        }

        // The object is ended before building, so every key has been read before the presence
        // checks run.
        reader.endObject()
        // Presence is checked in declaration order. For example, {"privacyPolicyAccepted":true}
        // throws for termsOfServiceAccepted.
        return LegalTermsRequest(
            termsOfServiceAccepted =
                termsOfServiceAccepted
                    ?: throw Util.missingProperty(
                        "termsOfServiceAccepted",
                        "termsOfServiceAccepted",
                        reader,
                    ),
            privacyPolicyAccepted =
                privacyPolicyAccepted
                    ?: throw Util.missingProperty("privacyPolicyAccepted", "privacyPolicyAccepted", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LegalTermsRequest?,
    ) {
        // Null values are refused; nothing is written for them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("termsOfServiceAccepted")
        booleanAdapter.toJson(writer, value.termsOfServiceAccepted)
        writer.name("privacyPolicyAccepted")
        booleanAdapter.toJson(writer, value.privacyPolicyAccepted)
        writer.endObject()
    }

    /**
     * The capacity 39 is 21 prefix characters, 17 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(")
            append("LegalTermsRequest")
            append(')')
        }
}
