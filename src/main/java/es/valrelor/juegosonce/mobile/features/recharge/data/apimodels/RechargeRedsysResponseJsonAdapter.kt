/*
 * Turns a JSON object with seven string properties into a RechargeRedsysResponse and back, using
 * Moshi's streaming reader and writer. fromJson matches each key against options, reads its value
 * through one shared string adapter, and checks that every property arrived only after the object
 * closes. toJson writes all seven keys back in a fixed order. Both directions reject nulls: a JSON
 * null, an absent key or a null value passed in each ends in an exception instead of a partial
 * object.
 */
package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RechargeRedsysResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RechargeRedsysResponse>() {
    /**
     * The order of these names is the contract with fromJson, because selectName returns the index
     * here: 0 is signature and 6 is urlKo. Reordering them without changing the when branches
     * would put values into the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "signature", "id", "signatureVersion", "merchantParameters", "url", "urlOk", "urlKo"
    )
    /**
     * One String adapter is looked up once and reused for all seven properties.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "signature")

    override fun fromJson(reader: JsonReader): RechargeRedsysResponse {
        reader.beginObject()
        var signature: String? = null
        var id: String? = null
        var signatureVersion: String? = null
        var merchantParameters: String? = null
        var url: String? = null
        var urlOk: String? = null
        var urlKo: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra server fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    signature = stringAdapter.fromJson(reader)
                    // A key that is present with a null value fails here at once, before the rest
                    // of the object is read.
                    if (signature == null) {
                        throw Util.unexpectedNull("signature", "signature", reader)
                    }
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    signatureVersion = stringAdapter.fromJson(reader)
                    if (signatureVersion == null) {
                        throw Util.unexpectedNull("signatureVersion", "signatureVersion", reader)
                    }
                }
                3 -> {
                    merchantParameters = stringAdapter.fromJson(reader)
                    if (merchantParameters == null) {
                        throw Util.unexpectedNull("merchantParameters", "merchantParameters", reader)
                    }
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                5 -> {
                    urlOk = stringAdapter.fromJson(reader)
                    if (urlOk == null) {
                        throw Util.unexpectedNull("urlOk", "urlOk", reader)
                    }
                }
                6 -> {
                    urlKo = stringAdapter.fromJson(reader)
                    if (urlKo == null) {
                        throw Util.unexpectedNull("urlKo", "urlKo", reader)
                    }
                }
            }
        }
        // The object is closed before missingProperty is checked, so the check sees every key. If
        // a key appeared twice, its later value has already overwritten the earlier one.
        reader.endObject()
        // The checks run in constructor order, so when several keys are absent the error names the
        // first; for example, missing id and url reports id.
        if (signature == null) {
            throw Util.missingProperty("signature", "signature", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (signatureVersion == null) {
            throw Util.missingProperty("signatureVersion", "signatureVersion", reader)
        }
        if (merchantParameters == null) {
            throw Util.missingProperty("merchantParameters", "merchantParameters", reader)
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (urlOk == null) {
            throw Util.missingProperty("urlOk", "urlOk", reader)
        }
        if (urlKo == null) {
            throw Util.missingProperty("urlKo", "urlKo", reader)
        }
        return RechargeRedsysResponse(signature, id, signatureVersion, merchantParameters, url, urlOk, urlKo)
    }

    override fun toJson(writer: JsonWriter, value_: RechargeRedsysResponse?) {
        // A null value is refused here. Wrapping the adapter with nullSafe writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("signature")
        stringAdapter.toJson(writer, value_.signature)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("signatureVersion")
        stringAdapter.toJson(writer, value_.signatureVersion)
        writer.name("merchantParameters")
        stringAdapter.toJson(writer, value_.merchantParameters)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("urlOk")
        stringAdapter.toJson(writer, value_.urlOk)
        writer.name("urlKo")
        stringAdapter.toJson(writer, value_.urlKo)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length of the appended string: 21 characters of prefix, 22 of
     * type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(RechargeRedsysResponse)")
    }
}
