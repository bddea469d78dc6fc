// Facade for okio.Path under the renamer's name paths.TimerHelper (ConsentHelper.isAllowedUrl is okio's
// resource file system's path filter). okio keeps a path's bytes internal, so the facade holds the path and
// gives its bytes (its text in UTF-8) and its drive letter.
package paths

import okio.ByteString.Companion.encodeUtf8
import okio.Path

class TimerHelper(@JvmField val path: Path) {
    val bytes: ByteSequence
        get() = ByteSequence(path.toString().encodeUtf8())

    /** The drive letter of a Windows path ("C:"), else null. */
    fun driveLetter(): Char? = path.volumeLetter
}
