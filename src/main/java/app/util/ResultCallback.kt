@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import app.actions.CombinationLambda
import app.consent5.ActionLambda
import app.actions.FormActionHandler
/* Left out of the build (library internals): the names of the cases left out below.
import app.callbacks2.ResponseDispatcher
import app.chucker.query.ConsentFormatter
import app.consent.layer.FirstLayerCardsView
import app.consent.ui.UcLinkView
*/
import app.crash.CrashLoggingHandler
import app.games.TimestampState
import app.lists.ListProvider
import app.navigation2.PersonalAreaActions
import app.pager.PageIndexHolder
/* Left out of the build (library internals): the names of the cases left out below.
import app.remote.config.EtagCachedRequest
import network.RestNetworkConfig
*/
import app.games.ConsecutiveGamesRange as ConsecutiveGamesState
import app.state.ValueHolder
import app.storage.FileProvider
import app.ui.compose.ConsentAndActionLambda
import app.ui.compose.DispatchLambda
import app.ui.compose.FeedLaunchAction
/* Left out of the build (library internals): the names of the cases left out below.
import buffers.Buffers
import buffers.readText
import com.usercentrics.sdk.ui.components.UCTextView
*/
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
/* Left out of the build (library internals): the names of the cases left out below.
import fileio.ZipFileSystem
import filters.ResourcePathFilter
*/
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
/* Left out of the build (library internals): the names of the cases left out below.
import paths.PathFactory
import typeinfo.ClassifierWrapper
import typeinfo.KotlinTypeUtils
import typeinfo.KotlinTypeWrapper
import typeinfo.TypeArgumentWrapper
import typeinfo.TypeHolder
import typeinfo.TypeParameterDescriptorHolder
import typeinfo.TypeParameterRef
import typeinfo.TypeProjectionHolder
import typeinfo.TypeProjectionWrapper
import typeinfo.TypeVariableHolder
import typeinfo.resolveType
import zipfs.CentralEntry
import zipfs.EocdRecord
import zipfs.ZipLoader
import zipfs.ZipUtils
import zipfs.classLoader
import zipfs.fileSystem
import zipfs.offset
import zipfs.path
*/

/**
 * switchId picks which branch invoke runs; captured must be of the type that branch casts to, or
 * invoke throws ClassCastException.
 */
class ResultCallback(
    @JvmField val captured: Any,
    @JvmField val switchId: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (switchId) {
            /* Left out of the build (the consent SDK's internals): its cookie labels' response dispatcher.
            0 -> ((captured as ConsentFormatter).responder.value as ResponseDispatcher).getResponse()
            */
            1 -> {
                (captured as ActionLambda).invoke()
                Unit
            }
            /* Left out of the build (the consent SDK's internals): the TCF vendor list request through its ETag cache (app/remote).
            2 -> {
                val req = captured as EtagCachedRequest
                val source = req.source as RestNetworkConfig
                val headers = req.etagHeaders()
                val url = source.networkResolver.resolveBaseUrl() + "/gvl/v3/en.json"
                source.restClient.fetch(url, headers)
            }
            */
            3 -> {
                val application = captured as OnceJuegosApplication
                val chuckerCollector = application.chuckerCollector
                // The previous handler is passed on, so crashes still reach it after being logged.
                val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler(
                    CrashLoggingHandler(defaultUncaughtExceptionHandler, chuckerCollector)
                )
                Unit
            }
            // Returns null when no callback is set.
            4 -> ((captured as ListProvider).callback?.invoke()) as List<*>?
            5 -> {
                val file = (captured as FileProvider).invoke() as File
                val name = file.name
                // With no dot the extension is taken as empty, so such a file also fails the
                // check.
                if (name.substringAfterLast('.', "") != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: " + file +
                            " does not match required extension for Preferences file: preferences_pb"
                    )
                }
                file
            }
            /* Left out of the build (the consent SDK's internals): UcLinkView's text view.
            6 -> (captured as UcLinkView).findViewById<UCTextView>(R.id.ucLinkText)
            */
            7 -> {
                (captured as FeedLaunchAction).invoke()
                Unit
            }
            8 -> {
                (captured as DispatchLambda).invoke()
                Unit
            }
            9 -> {
                (captured as ConsentAndActionLambda).invoke(null)
                Unit
            }
            10 -> {
                (captured as TimestampState).setTimestamp(System.currentTimeMillis())
                Unit
            }
            11 -> {
                val viewModel = captured as NavigationViewModel
                // A copy is assigned so observers of uiState see a new value; the old state is
                // left unchanged.
                // Runs as the balance refresh's onTransferBlocked (a 403); the route effect then opens
                // the big-prize error screen and clears the flag.
                viewModel.uiState = viewModel.uiState.copy(openTransferByBigPrice = true)
                Unit
            }
            12 -> {
                val viewModel = captured as VelnolioViewModel
                viewModel.uiState = viewModel.uiState.copy(showTotal = true)
                Unit
            }
            // True once start and end hold the same value.
            13 -> (captured as Ref.ObjectRef<ConsecutiveGamesState>).element.start.value() == (captured as Ref.ObjectRef<ConsecutiveGamesState>).element.end.value()
            /* Left out of the build (okio internals): ResourceFileSystem's class path roots (directories and jars opened as zip file systems); the served okio replaces it.
            14 -> {
                val loader = captured as ZipLoader
                val classLoader = loader.classLoader
                val fileSystem = loader.fileSystem
                // Classpath roots: plain directories first, then jar files opened as zip file systems.
                val directoryRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        Pair(fileSystem, PathFactory.fromFile(File(url.toURI())))
                    }
                }
                val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val urlString = url.toString()
                    // Only jars on the local file system can be opened; other URL schemes are
                    // skipped.
                    if (!urlString.startsWith("jar:file:")) return@mapNotNull null
                    val suffixStart = urlString.lastIndexOf("!")
                    if (suffixStart == -1) return@mapNotNull null
                    // Drop the "jar:" prefix and the "!..." suffix to get the jar file URI.
                    val zipPath = PathFactory.fromFile(File(URI.create(urlString.substring(4, suffixStart))))
                    val zipFileSystem = fileSystem.openReadOnly(zipPath).use { handle ->
                        // Scan backwards for the end of central directory record.
                        var scanOffset = handle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + handle.size())
                        }
                        // The comment length is an unsigned 16-bit field (at most 65535), so
                        // scanning 65536 bytes back from the last possible start covers any
                        // comment.
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        // Assigned only just before the break; the loop otherwise ends by
                        // throwing, so it is always set after the loop.
                        lateinit var record: EocdRecord
                        var commentLength = 0
                        while (true) {
                            val source = Buffers.buffer(handle.source(scanOffset))
                            try {
                                if (source.readIntLe() == 101010256) {
                                    // Zip fields are unsigned little-endian; masking stops values
                                    // of 0x8000 and above from turning negative.
                                    val diskNumber = source.readShortLe().toInt() and 0xffff
                                    val centralDirectoryDisk = source.readShortLe().toInt() and 0xffff
                                    val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    // Only single-disk archives are read; differing entry counts
                                    // or a nonzero disk number mean a spanned archive.
                                    if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    source.skip(4L)
                                    // The offset is an unsigned 32-bit value, widened to Long so
                                    // offsets past 2 GiB stay positive.
                                    val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                    commentLength = source.readShortLe().toInt() and 0xffff
                                    record = EocdRecord(entryCount, centralDirectoryOffset, commentLength)
                                    // Consumes the comment so a length running past the end of the
                                    // file fails here rather than matching a false signature.
                                    source.readText(commentLength.toLong())
                                    break
                                }
                            } finally {
                                source.close()
                            }
                            // No signature at this offset, so step back one byte and try again.
                            scanOffset -= 1L
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }

                        // Optional zip64 end of central directory locator.
                        val zip64LocatorOffset = scanOffset - 20
                        if (zip64LocatorOffset > 0L) {
                            Buffers.buffer(handle.source(zip64LocatorOffset)).use { locator ->
                                if (locator.readIntLe() == 117853008) {
                                    val centralDirectoryDisk = locator.readIntLe()
                                    val zip64RecordOffset = locator.readLongLe()
                                    if (locator.readIntLe() != 1 || centralDirectoryDisk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    Buffers.buffer(handle.source(zip64RecordOffset)).use { zip64 ->
                                        val signature = zip64.readIntLe()
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + ZipUtils.toHexString(101075792) +
                                                    " but was " + ZipUtils.toHexString(signature)
                                            )
                                        }
                                        zip64.skip(12L)
                                        val diskNumber = zip64.readIntLe()
                                        val diskWithCentralDirectory = zip64.readIntLe()
                                        val entryCount = zip64.readLongLe()
                                        if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the central directory size, which is not needed to
                                        // read the entries.
                                        zip64.skip(8L)
                                        val centralDirectoryOffset = zip64.readLongLe()
                                        // The zip64 record supersedes the 16- and 32-bit counts
                                        // and offset; the comment length is kept from the end
                                        // record.
                                        record = EocdRecord(entryCount, centralDirectoryOffset, commentLength)
                                    }
                                }
                            }
                        }

                        val centralDirectoryOffset = record.centralDirectoryOffset
                        val entries = ArrayList<CentralEntry>()
                        Buffers.buffer(handle.source(centralDirectoryOffset)).use { source ->
                            for (index in 0L until record.entryCount) {
                                val entry = ZipUtils.readEntry(source)
                                // Local headers must come before the central directory; a later
                                // offset means a corrupt archive.
                                if (entry.offset >= centralDirectoryOffset) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Entries the filter rejects are left out of the index, so they
                                // cannot be found in the returned file system.
                                if (ResourcePathFilter.keep(entry.path)) {
                                    entries.add(entry)
                                }
                            }
                        }
                        ZipFileSystem(zipPath, fileSystem, ZipUtils.buildIndex(entries))
                    }
                    Pair(zipFileSystem, ZipUtils.root)
                }
                directoryRoots + jarRoots
            }
            */
            /* Left out of the build (the consent SDK's internals): the first layer's card margin.
            15 -> (captured as FirstLayerCardsView).resources.getDimensionPixelOffset(R.dimen.ucFirstLayerCardsVerticalMargin)
            */
            16 -> {
                (captured as ResultCallback).invoke()
                Unit
            }
            17 -> {
                (captured as CombinationLambda).invoke()
                Unit
            }
            18 -> {
                (captured as FormActionHandler).invoke()
                Unit
            }
            19 -> {
                (captured as PersonalAreaActions).invoke()
                Unit
            }
            /* Left out of the build (kotlin-reflect internals): type conversions and wrappers of its descriptors.
            20 -> KotlinTypeUtils.convert((captured as TypeHolder).resolveType())
            21 -> ClassifierWrapper(captured as TypeParameterRef)
            22 -> TypeProjectionWrapper(captured as TypeProjectionHolder)
            23 -> KotlinTypeWrapper(captured as TypeVariableHolder)
            24 -> {
                val upperBounds = (captured as TypeParameterDescriptorHolder).descriptor.getUpperBounds()
                upperBounds.map { TypeArgumentWrapper(it, null) }
            }
            */
            25 -> {
                val holder = captured as PageIndexHolder
                val games = holder.games
                // The count grows by one only when the index has reached the current count, that
                // is, the last item.
                if (holder.index == games.getCount()) {
                    games.setCount(games.getCount() + 1)
                }
                Unit
            }
            26 -> {
                // The login view model: its uiState is the flow of LoginUiState, whose loading flag and error
                // message this clears (the new-password view model keeps neither).
                (captured as LoginViewModel).uiState.update { it.copy(isLoading = false, errorMessage = null) }
                Unit
            }
            27 -> (captured as ValueHolder).read()
            else -> {
                // Sum of valueHash xor (keyHash * 127) over all entries, using content hashes for arrays.
                var result = 0
                val map = captured as Map<String, Any>
                for ((k, v) in map) {
                    // Arrays hash by content, so two maps holding equal array contents give the
                    // same result.
                    val hv = when (v) {
                        is BooleanArray -> v.contentHashCode()
                        is CharArray -> v.contentHashCode()
                        is ByteArray -> v.contentHashCode()
                        is ShortArray -> v.contentHashCode()
                        is IntArray -> v.contentHashCode()
                        is FloatArray -> v.contentHashCode()
                        is LongArray -> v.contentHashCode()
                        is DoubleArray -> v.contentHashCode()
                        is Array<*> -> v.contentHashCode()
                        else -> v.hashCode()
                    }
                    // Addition commutes, so the result does not depend on map iteration order, and
                    // Int overflow just wraps. Example: key hash 1, value hash 3 adds 3 xor 127 =
                    // 124.
                    result += hv xor (k.hashCode() * 127)
                }
                result
            }
        }
    }
}
