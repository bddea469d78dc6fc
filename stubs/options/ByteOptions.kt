// Facade: options.ByteOptions is Okio's Options; of(array) is Options.of over the filled array.
package options

import okio.ByteString

object ByteOptions {
    @JvmStatic
    fun of(byteStrings: Array<ByteString?>): okio.Options = okio.Options.of(*byteStrings.requireNoNulls())
}
