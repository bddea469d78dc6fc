/*
 * Converts a fetch input into a loadable model, with mapperType choosing the conversion. Each
 * branch casts data to the type it expects, so a mismatched input throws ClassCastException, and
 * returns null when the input cannot be converted. Only the resource branches use fetchContext.a,
 * reading resources, the package name or the package manager through it.
 */
package app.fetch

import android.content.res.Resources
import android.net.Uri
import image.fetch.d_2
import nn.p_2
import app.imageloading.m_2
import java.io.File
import java.nio.ByteBuffer

internal class ModelMapper(val mapperType: Int) {

    fun map(data: Any, fetchContext: m_2): Any? {
        val result = when (mapperType) {
            // wrap shares the array instead of copying it, so later changes to the bytes show
            // through the buffer.
            0 -> (data as ByteArray).let { bytes -> ByteBuffer.wrap(bytes) }
            1 -> (data as Uri).let { uri ->
                if (d_2.c(uri)) {
                    return@let null
                } else {
                    // Accepted only when the scheme is absent or "file", the path starts with '/', and
                    // at least one path segment exists.
                    if (!(uri.scheme == null || uri.scheme == "file") || !(uri.path ?: "").startsWith(
                            '/'
                        ) || uri.pathSegments.firstOrNull() == null
                    ) return@let null

                    // A schemeless URI such as /a/b becomes File("/a/b") from its full string,
                    // while a file URI uses only its path.
                    if (uri.scheme != "file") {
                        File(uri.toString())
                    } else {
                        uri.path?.let { path -> File(path) }
                    }
                }
            }
            2 -> (data as p_2).let { sourceHolder -> sourceHolder.i }
            3 -> (data as Number).toInt().let { id ->
                val context = fetchContext.a
                try {
                    if (context.resources.getResourceEntryName(id) == null) {
                        return@let null
                    }
                } catch (e: Resources.NotFoundException) {
                    return@let null
                }
                Uri.parse(
                    buildString { append("android.resource://")
                        append(context.packageName)
                        append('/')
                        append(id) }
                )
            }
            4 -> (data as Uri).let { uri ->
                if (uri.scheme == "android.resource" &&
                    !uri.authority.isNullOrBlank() &&
                    uri.pathSegments.size == 2
                ) {
                    val authority = uri.authority ?: ""
                    val packageResources = fetchContext.a.packageManager
                        .getResourcesForApplication(authority)
                    val resourceId = packageResources.getIdentifier(
                        uri.pathSegments[1],
                        uri.pathSegments[0],
                        authority
                    )
                    // getIdentifier returns 0 when nothing matches, and check then throws
                    // IllegalStateException instead of returning null.
                    check(resourceId != 0) { "Invalid android.resource URI: $uri" }
                    Uri.parse("android.resource://$authority/$resourceId")
                } else {
                    null
                }
            }
            else -> data.let { str -> Uri.parse(str as String) }
        }

        return result
    }
}
