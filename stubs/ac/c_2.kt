// Stand-in for the Usercentrics consent SDK's isReady callback pair under the shrunk name ac.c_2 (the SDK is not
// served): called with the start's result, it hands the ready status to [onReady] or the failure to [onFailure].
package ac

import app.error2.MessageException
import app.error2.WrappedException
import com.usercentrics.sdk.UsercentricsReadyStatus

class c_2(
    @JvmField val onReady: (UsercentricsReadyStatus) -> Unit,
    @JvmField val onFailure: (WrappedException) -> Unit,
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (result as Result<UsercentricsReadyStatus>).fold(
            { onReady(it) },
            { onFailure(it as? WrappedException ?: WrappedException(MessageException(it.message ?: "", it))) }
        )
        return Unit
    }
}
