// Facade for okio's ZipFileSystem constructor (zipPath, fileSystem, entries, comment), under the
// form the zip reading code calls it in (no comment).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fileio

import okio.FileSystem
import okio.Path
import okio.internal.ZipEntry

/** ZipFileSystem(zipPath, fileSystem, entries, null). */
internal fun ZipFileSystem(zipPath: Path, fileSystem: FileSystem, entries: Map<Path, ZipEntry>): okio.ZipFileSystem =
    okio.ZipFileSystem(zipPath, fileSystem, entries, null)
