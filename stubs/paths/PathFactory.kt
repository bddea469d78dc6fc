// Facade for okio's File.toOkioPath() under the name the resource file system code gives it.
package paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object PathFactory {
    /** file.toOkioPath(). */
    @JvmStatic
    fun fromFile(file: File): Path = file.toOkioPath()
}
