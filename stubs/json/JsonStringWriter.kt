// Facade: json.JsonStringWriter.writeString is Moshi's JsonUtf8Writer.string (package-private there): the
// value written to the sink as a quoted, escaped JSON string, through Moshi's own writer.
package json

import com.squareup.moshi.JsonWriter
import okio.BufferedSink

object JsonStringWriter {
    @JvmStatic
    fun writeString(sink: BufferedSink, value: String) {
        val writer = JsonWriter.of(sink)
        writer.value(value)
        // This also flushes the sink, which JsonUtf8Writer.string does not do; it only writes the
        // quoted bytes.
        writer.flush()
    }
}
