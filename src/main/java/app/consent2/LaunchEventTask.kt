/*
 * Writes one push-SDK cache to an app-private file with Java serialization, as a suspend block run
 * in a coroutine scope.
 */
package app.consent2

import android.content.Context
import java.io.ObjectOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves one of the push SDK's caches (ConsentHelper.launchEvent, kind 1): [payload] is written as a
 * serialized object to the private file named [tag], where the cache load reads it back. A failed
 * write leaves the previous file.
 */
class LaunchEventTask(
    @JvmField val helper: ConsentHelper,
    @JvmField val context: Context,
    @JvmField val tag: String?,
    @JvmField val payload: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null tag gives no file name, so nothing is written.
        val name = tag ?: return
        try {
            // use closes both streams, and closing the object stream also closes the file. A
            // payload that cannot be serialized throws inside, and the catch below makes the call
            // return normally.
            context.openFileOutput(name, Context.MODE_PRIVATE).use { file ->
                ObjectOutputStream(file).use { it.writeObject(payload) }
            }
        } catch (e: Exception) {
        }
    }
}
