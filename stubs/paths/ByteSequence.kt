// Facade for okio.ByteString under the renamer's name paths.ByteSequence, in the forms okio's path code
// calls (size() as a function, the static lastIndexOf, EMPTY), each handing on to the ByteString it holds.
package paths

import okio.ByteString

class ByteSequence(@JvmField val value: ByteString) {
    fun size(): Int = value.size

    fun substring(beginIndex: Int): ByteSequence = ByteSequence(value.substring(beginIndex))

    fun utf8(): String = value.utf8()

    companion object {
        @JvmField
        val EMPTY = ByteSequence(ByteString.EMPTY)

        /** The index of the last [other] in [bytes], or -1. */
        @JvmStatic
        fun lastIndexOf(bytes: ByteSequence, other: ByteSequence): Int = bytes.value.lastIndexOf(other.value)
    }
}
