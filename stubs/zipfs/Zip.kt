// Facade for okio's zip reading (okio.internal: ZipFiles.kt, EocdRecord, ZipEntry) and its
// ResourceFileSystem, under the names the resource file system's classpath-roots lambda gives them.
// Members okio keeps private are reached by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package zipfs

import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.readCentralDirectoryZipEntry

/** ResourceFileSystem: the class loader's resources as a file system. */
internal typealias ZipLoader = ResourceFileSystem

/**
 * The end of central directory record's three values (okio's EocdRecord is private to ZipFiles.kt,
 * so the same record stands here).
 */
internal class EocdRecord(val entryCount: Long, val centralDirectoryOffset: Long, val commentByteCount: Int)

/** ZipEntry: one central directory entry. */
internal typealias CentralEntry = ZipEntry

/** The class loader the resource file system reads. */
internal val ResourceFileSystem.classLoader: ClassLoader
    get() = ResourceFileSystem::class.java.getDeclaredField("classLoader").let {
        it.isAccessible = true
        it.get(this) as ClassLoader
    }

/** The file system the resource roots are opened on (systemFileSystem). */
internal val ResourceFileSystem.fileSystem: FileSystem
    get() = ResourceFileSystem::class.java.getDeclaredField("systemFileSystem").let {
        it.isAccessible = true
        it.get(this) as FileSystem
    }

/** ZipEntry.offset, the local header's offset (okio keeps the property from other modules' sight). */
internal val ZipEntry.offset: Long
    get() = ZipEntry::class.java.getMethod("getOffset").invoke(this) as Long

/** ZipEntry.canonicalPath. */
internal val ZipEntry.path: Path
    get() = canonicalPath

internal object ZipUtils {
    /** ResourceFileSystem.ROOT, the root every resource path is relative to. */
    val root: Path
        get() = ResourceFileSystem::class.java.getDeclaredField("ROOT").let {
            it.isAccessible = true
            it.get(null) as Path
        }

    /** okio's hex form of a zip signature, as its error messages print it. */
    fun toHexString(value: Int): String = "0x" + value.toString(16)

    /** source.readCentralDirectoryZipEntry(). */
    fun readEntry(source: BufferedSource): ZipEntry = source.readCentralDirectoryZipEntry()

    /** buildIndex(entries): the entries by path, with their parent directories. */
    @Suppress("UNCHECKED_CAST")
    fun buildIndex(entries: List<ZipEntry>): Map<Path, ZipEntry> {
        val zipFiles = Class.forName("okio.internal.ZipFilesKt")
        val build = zipFiles.getDeclaredMethod("buildIndex", List::class.java)
        build.isAccessible = true
        return build.invoke(null, entries) as Map<Path, ZipEntry>
    }
}
