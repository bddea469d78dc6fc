/*
 * Converts ForceUpdate objects to and from JSON objects whose five keys all hold strings, so one
 * String adapter serves every key. fromJson reads the keys in any order, skips unknown ones, and
 * records in a bit mask which of the five it saw. That mask decides whether ForceUpdate is built
 * directly or through its defaults constructor, which puts an empty string in each missing
 * property. toJson needs a non-null value and writes all five keys in declaration order.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import jsonoptions.MultiTypeHolder
import d9.JsonAdapter
import d9.JsonReader
import d9.JsonWriter
import d9.Moshi
import e9.Util
import java.lang.reflect.Constructor
import jsonoptions.selectName

internal class ForceUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForceUpdate>() {
    /**
     * Indices 0 to 4 of these names select the when branches in fromJson and the bits 1 to 16
     * cleared there.
     */
    private val options: MultiTypeHolder = MultiTypeHolder.ofStrings("version", "buildNumber", "message", "urlAndroid", "urlIOS")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "version")

    @Volatile
    private var cachedConstructor: Constructor<ForceUpdate>? = null

    override fun fromJson(reader: JsonReader): ForceUpdate {
        var version: String? = null
        var buildNumber: String? = null
        var message: String? = null
        var urlAndroid: String? = null
        var urlIOS: String? = null
        // Bits stay set for keys not yet seen; a key read twice keeps its last value and leaves
        // its bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    version = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    buildNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }

                3 -> {
                    urlAndroid = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }

                4 -> {
                    urlIOS = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
            }
        }
        reader.endObject()
        // This branch is reached only when all five keys appeared, since 0xffffffe0 leaves just
        // the low five bits clear. If only urlIOS is missing the mask is 0xfffffff0, so bit 16
        // makes the defaults constructor set urlIOS to "" while the other four take the values
        // read, null included.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ForceUpdate(
                version = version,
                buildNumber = buildNumber,
                message = message,
                urlAndroid = urlAndroid,
                urlIOS = urlIOS
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<ForceUpdate>? = this.cachedConstructor
            if (localConstructor == null) {
                localConstructor = ForceUpdate::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.cachedConstructor = localConstructor
            }
            // The trailing null fills the marker parameter that tells the defaults constructor
            // apart from the plain one.
            return localConstructor!!.newInstance(
                version,
                buildNumber,
                message,
                urlAndroid,
                urlIOS,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ForceUpdate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("buildNumber")
        stringAdapter.toJson(writer, value.buildNumber)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("urlAndroid")
        stringAdapter.toJson(writer, value.urlAndroid)
        writer.name("urlIOS")
        stringAdapter.toJson(writer, value.urlIOS)
        writer.endObject()
    }

    override fun toString(): String {
        // 21 characters for "GeneratedJsonAdapter(" plus 12 for "ForceUpdate)".
        return buildString(21 + 12) {
            append("GeneratedJsonAdapter(").append("ForceUpdate").append(')')
        }
    }
}
