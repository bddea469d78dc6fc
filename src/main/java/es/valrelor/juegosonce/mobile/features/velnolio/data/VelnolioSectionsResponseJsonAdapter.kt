/*
 * Converts VelnolioSectionsResponse to and from a JSON object holding a title string and a list of
 * section objects, using Moshi's streaming reader and writer. The list adapter is built from a
 * parameterized List type, and Moshi resolves the element adapter for VelnolioSectionResponse, so
 * each array item is read through it. Reading gathers both values in any key order and builds the
 * object only when both are present.
 */
package es.valrelor.juegosonce.mobile.features.velnolio.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Generated JsonAdapter for [VelnolioSectionsResponse]. */
@Suppress(
    "DEPRECATION",
    "unused",
)
public class VelnolioSectionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VelnolioSectionsResponse>() {
    public override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("VelnolioSectionsResponse").append(')')
    }

    /**
     * Indexes follow this order: selectName returns 0 for "title" and 1 for "velnolio", so
     * reordering these names requires renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "velnolio")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * at runtime.
     */
    private val sectionsAdapter: JsonAdapter<List<VelnolioSectionResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VelnolioSectionResponse::class.java),
            emptySet(), "velnolio")

    public override fun fromJson(reader: JsonReader): VelnolioSectionsResponse {
        var title: String? = null
        var velnolio: List<VelnolioSectionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // An empty array yields an empty list and passes; only a null or absent velnolio
                // throws.
                1 -> velnolio = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("velnolio",
                        "velnolio", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the name selectName left pending, then skipValue drops its
                    // value, nested arrays included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"title":"x"} the list local is still null, so construction throws a
        // missing-property error naming velnolio.
        return VelnolioSectionsResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            velnolio = velnolio ?: throw Util.missingProperty("velnolio", "velnolio", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: VelnolioSectionsResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("velnolio")
        sectionsAdapter.toJson(writer, value_.velnolio)
        writer.endObject()
    }
}
