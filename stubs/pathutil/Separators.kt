// Facade for okio's path separators (okio.internal's SLASH and BACKSLASH, kept internal there) under the
// renamer's name pathutil.Separators.
package pathutil

import okio.ByteString.Companion.encodeUtf8
import paths.ByteSequence

object Separators {
    @JvmField
    val SLASH = ByteSequence("/".encodeUtf8())

    @JvmField
    val BACKSLASH = ByteSequence("\\".encodeUtf8())
}
