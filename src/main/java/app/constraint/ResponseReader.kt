/*
 * Implements callbacks for the y, i9.a_2 and y7.e_2 interfaces alongside static utilities that
 * share no state. The callbacks log a fixed message, pass the event to a checker, or return true.
 * The statics cover several tasks: a binary search for dotted names in a sorted, newline-separated
 * byte list; filtering protocol names and encoding them with length prefixes; and erasing a type
 * parameter into a projection. They also check for the Dalvik VM and read an HttpURLConnection
 * response into a y8.f_2.
 */
package app.constraint

import androidx.datastore.preferences.protobuf.i1_2
import com.melvarel.sdk.y
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream
import nn.w_2
import zl.g0_2
import zl.p0_2
import zl.q0_2
import zl.v_2
import zl.x0_2

class ResponseReader : y, i9.a_2, y7.e_2 {

    override fun M(code: Int, exception: Exception?) {
        ho.d_2.a.s0("debugging user register callback ko:")
    }

    override fun a(): Boolean {
        return true
    }

    override fun c(event: Int) {
        g4.o_2.o(event, "event")
    }

    override fun shutdown() {}

    override fun x(value: String?) {
        ho.d_2.a.s0("debugging user register callback ok:")
    }

    companion object {
        // Binary search over newline-separated, sorted entries for the labels starting at labelIndex
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // low and high bound the byte range still to search. Each pass picks the line holding
            // the midpoint and drops the part on one side of it.
            var low = 0
            var high = bytes.size
            while (low < high) {
                // Step back to the line break before the midpoint
                var lineBreak = (low + high) / 2
                // Stops at -1 when the midpoint lies on the first line, which makes start 0.
                while (lineBreak > -1 && bytes[lineBreak] != '\n'.code.toByte()) {
                    lineBreak--
                }
                val start = lineBreak + 1
                var offset = 1
                var end: Int
                // Scans forward from start + 1 for the closing newline, so every entry, including
                // the last, must be non-empty and end with a newline.
                while (true) {
                    end = start + offset
                    if (bytes[end] == '\n'.code.toByte()) {
                        break
                    }
                    offset++
                }
                val entryLength = end - start
                var currentLabel = labelIndex
                var expectDot = false
                var labelByte = 0
                var entryByte = 0
                var compareResult: Int
                // Compares the labels joined with dots against the entry as unsigned bytes. For
                // example, labels ["foo", "com"] are compared as "foo.com".
                while (true) {
                    val labelValue: Int
                    if (expectDot) {
                        labelValue = '.'.code
                        expectDot = false
                    } else {
                        labelValue = labels[currentLabel][labelByte].toInt() and 0xff
                    }
                    compareResult = labelValue - (bytes[start + entryByte].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    entryByte++
                    labelByte++
                    if (entryByte == entryLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByte) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    // labelByte is set to -1 so that, after the dot is compared and the index is
                    // incremented, it is 0 for the next label.
                    currentLabel++
                    labelByte = -1
                    expectDot = true
                }
                // A positive result means the key sorts after this entry, so the search continues
                // after its newline; a negative result searches before the line.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = end + 1
                        continue
                    }
                    // On an equal prefix, counts the label bytes still unmatched (without dots)
                    // against the entry's remaining bytes. For example, labels ["ab"] against
                    // entry "abc" gives 0 < 1, so the search moves before the line; equal counts
                    // return the entry.
                    val entryRemaining = entryLength - entryByte
                    var labelRemaining = labels[currentLabel].size - labelByte
                    currentLabel++
                    while (currentLabel < labels.size) {
                        labelRemaining += labels[currentLabel].size
                        currentLabel++
                    }
                    if (labelRemaining >= entryRemaining) {
                        if (labelRemaining <= entryRemaining) {
                            return String(bytes, start, entryLength, StandardCharsets.UTF_8)
                        }
                        low = end + 1
                        continue
                    }
                }
                high = lineBreak
            }
            return null
        }

        @JvmStatic
        fun protocolNames(protocols: List<w_2>): ArrayList<String> {
            val filtered = ArrayList<w_2>()
            for (protocol in protocols) {
                // Removes HTTP_1_0 while keeping the order of the other protocols, then maps each
                // one to its a name.
                if (protocol != w_2.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val names = ArrayList<String>(filtered.size)
            for (protocol in filtered) {
                names.add(protocol.a)
            }
            return names
        }

        @JvmStatic
        fun erasedProjection(
            typeParameter: jk.p0_2,
            typeAttr: xk.a_2,
            typeParameterUpperBoundEraser: g0_2,
            erasedUpperBound: v_2
        ): p0_2 {
            var attr = typeAttr
            if (!attr.c) {
                attr = attr.b(1)
            }
            // Mode 2 returns a q0_2 over the erased bound with first argument 1, modes 0 and 1
            // continue, and any other mode throws.
            val mode = t.t_2.m(attr.b)
            if (mode != 0 && mode != 1) {
                if (mode != 2) {
                    throw i1_2(0)
                }
                return q0_2(1, erasedUpperBound)
            }
            // r() values 1 and 3 keep the bound, 2 switches to the type from
            // pl.d_2.e(typeParameter).n(), and any other value throws.
            val keepsBound = when (typeParameter.r()) {
                1, 3 -> true
                2 -> false
                else -> throw NullPointerException()
            }
            if (!keepsBound) {
                return q0_2(1, pl.d_2.e(typeParameter).n())
            }
            val parameters = erasedUpperBound.t0().parameters
            // A bound whose t0() lists parameters is wrapped with first argument 3; otherwise
            // x0_2.k builds the result from the parameter and attr.
            if (parameters.isNotEmpty()) {
                return q0_2(3, erasedUpperBound)
            }
            return x0_2.k(typeParameter, attr)
        }

        // Each name is written with a one-byte length prefix
        @JvmStatic
        fun lengthPrefixedProtocols(protocols: List<w_2>): ByteArray {
            val buffer = bo.h_2()
            for (name in protocolNames(protocols)) {
                buffer.b0(name.length)
                buffer.h0(name)
            }
            return buffer.u(buffer.b)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // The comparison is written as a literal equals call, so a missing property gives
            // false rather than throwing.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        // Falls back to the error stream when the input stream cannot be opened
        @JvmStatic
        @Throws(IOException::class)
        fun readResponse(connection: HttpURLConnection): y8.f_2 {
            val responseCode = connection.responseCode
            val headerFields = connection.headerFields
            // Repeated values for one header are joined with ", ".
            val headers = headerFields.mapValues { it.value.joinToString(", ") }
            var body: String? = null
            // HttpURLConnection throws from getInputStream for error statuses, and that case
            // switches to errorStream. Either stream is wrapped for gzip only when the
            // Content-Encoding is exactly "gzip".
            val stream = runCatching {
                connection.inputStream?.let {
                    if (connection.contentEncoding == "gzip") GZIPInputStream(it) else it
                }
            }.getOrElse {
                connection.errorStream?.let {
                    if (connection.contentEncoding == "gzip") GZIPInputStream(it) else it
                }
            }
            // With no stream, body stays null in the result.
            if (stream != null) {
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                // Copies the stream in 1024-byte reads and decodes it as UTF-8 only at the end, so
                // multibyte characters split across reads stay intact.
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        body = String(output.toByteArray(), StandardCharsets.UTF_8)
                        try {
                            stream.close()
                        } catch (e: Exception) {
                            // The body has already been read
                        }
                        break
                    }
                    output.write(buffer, 0, read)
                }
            }
            return y8.f_2(responseCode, headers, body, null, 8)
        }
    }
}
