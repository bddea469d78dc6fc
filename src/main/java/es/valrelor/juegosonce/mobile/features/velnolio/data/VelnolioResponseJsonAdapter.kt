/*
 * Decodes the top-level object into a banner list and three sections, and encodes it back.
 * fromJson accepts the keys in any order and passes each value to either the list adapter or the
 * shared section adapter. Only after the object closes does it demand all four fields. toJson
 * writes banners and then section1 to section3.
 */
package es.valrelor.juegosonce.mobile.features.velnolio.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes VelnolioResponse, delegating banners and sections to nested adapters.
 */
class VelnolioResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VelnolioResponse>() {
  /**
   * selectName maps banners to 0 and section1 to section3 to 1 through 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banners", "section1", "section2",
      "section3")

  /**
   * The list adapter is built from a parameterized List type so its elements decode as
   * VelnolioBannerResponse.
   */
  private val listOfVelnolioBannerResponseAdapter: JsonAdapter<List<VelnolioBannerResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VelnolioBannerResponse::class.java),
      emptySet(), "banners")

  /**
   * One VelnolioSectionsResponse adapter serves all three sections.
   */
  private val velnolioSectionsResponseAdapter: JsonAdapter<VelnolioSectionsResponse> =
      moshi.adapter(VelnolioSectionsResponse::class.java, emptySet(), "section1")

  public override fun fromJson(reader: JsonReader): VelnolioResponse {
    var banners: List<VelnolioBannerResponse>? = null
    var section1: VelnolioSectionsResponse? = null
    var section2: VelnolioSectionsResponse? = null
    var section3: VelnolioSectionsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty JSON array is accepted and yields an empty list; only null or a missing key
        // fails.
        0 -> banners = listOfVelnolioBannerResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("banners", "banners", reader)
        // If a section key repeats, the later value replaces the earlier one, because each branch
        // just reassigns its local.
        1 -> section1 = velnolioSectionsResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("section1", "section1", reader)
        2 -> section2 = velnolioSectionsResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("section2", "section2", reader)
        3 -> section3 = velnolioSectionsResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("section3", "section3", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping consumes the whole value, nested or not, so unknown keys do not shift the
          // reader's position.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in declaration order, so the first missing field is the one reported. For
    // example, with banners present but section1 and section3 absent, the error names section1.
    return VelnolioResponse(
        banners = banners ?: throw Util.missingProperty("banners", "banners", reader),
        section1 = section1 ?: throw Util.missingProperty("section1", "section1", reader),
        section2 = section2 ?: throw Util.missingProperty("section2", "section2", reader),
        section3 = section3 ?: throw Util.missingProperty("section3", "section3", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VelnolioResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output object has exactly these four keys in fixed order; unknown keys skipped on
    // reading are not kept.
    writer.beginObject()
    writer.name("banners")
    listOfVelnolioBannerResponseAdapter.toJson(writer, value_.banners)
    writer.name("section1")
    velnolioSectionsResponseAdapter.toJson(writer, value_.section1)
    writer.name("section2")
    velnolioSectionsResponseAdapter.toJson(writer, value_.section2)
    writer.name("section3")
    velnolioSectionsResponseAdapter.toJson(writer, value_.section3)
    writer.endObject()
  }

  /**
   * The capacity 36 is the length of "GeneratedJsonAdapter(VelnolioResponse)".
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("VelnolioResponse").append(')')
    }
}
