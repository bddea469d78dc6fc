/*
 * Reads and writes FeedResponse, where both module and position must be present and non-null.
 * Nested values go to the ModuleApiModel adapter and to a list adapter for PositionApiModel, both
 * taken from the same Moshi instance. A key given as JSON null fails at once inside the loop. A
 * key never seen fails only after the whole object is consumed. Unknown keys are skipped.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "module",
        "position"
    )

    private val moduleAdapter: JsonAdapter<ModuleApiModel> = moshi.adapter(
        ModuleApiModel::class.java,
        emptySet(),
        "module"
    )

    /**
     * Builds the List<PositionApiModel> type at runtime so that Moshi returns a collection adapter
     * that decodes each array element as PositionApiModel.
     */
    private val positionListAdapter: JsonAdapter<List<PositionApiModel>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            PositionApiModel::class.java
        ),
        emptySet(),
        "position"
    )

    override fun toString(): String = "GeneratedJsonAdapter(FeedResponse)"

    override fun fromJson(reader: JsonReader): FeedResponse {
        var module: ModuleApiModel? = null
        var position: List<PositionApiModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    module = moduleAdapter.fromJson(reader)
                    // An explicit "module": null is rejected here through Util.unexpectedNull
                    // instead of being left for the later missing-key check.
                    if (module == null) {
                        throw Util.unexpectedNull(
                            "module",
                            "module",
                            reader
                        )
                    }
                }
                1 -> {
                    position = positionListAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull(
                            "position",
                            "position",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so a null here means the key never appeared, and the error
        // is missingProperty rather than unexpectedNull.
        if (module == null) {
            throw Util.missingProperty(
                "module",
                "module",
                reader
            )
        }
        if (position == null) {
            throw Util.missingProperty(
                "position",
                "position",
                reader
            )
        }
        return FeedResponse(
            module = module,
            position = position
        )
    }

    /**
     * Writes module before position, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: FeedResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("module")
        moduleAdapter.toJson(writer, value_.module)
        writer.name("position")
        positionListAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
