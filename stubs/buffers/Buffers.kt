// Facade for okio's buffer(Source) and BufferedSource.readUtf8(byteCount), under the names the
// zip reading code gives them.
package buffers

import okio.BufferedSource
import okio.Source
import okio.buffer

object Buffers {
    /** source.buffer(). */
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}

/** readUtf8(byteCount). */
fun BufferedSource.readText(byteCount: Long): String = readUtf8(byteCount)
