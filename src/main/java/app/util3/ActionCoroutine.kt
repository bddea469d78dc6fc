package app.util3

/* Left out of the build (PayPal SDK internals, used only by the last mode below):
import android.util.Log
*/
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
/* Left out of the build (PayPal SDK internals, used only by the last mode below):
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import app.config2.HttpMethod
import app.config2.HttpRequest
import app.config2.HttpResponse
import app.config2.NetworkClient
*/
import app.lottery.model.GameNavModel
import jalnovia.JalnoViaState
import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
/* Left out of the build (PayPal SDK internals, used only by the last mode below):
import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException
*/

/**
 * Behaviour is chosen by mode, and target, source and context are cast to a different type in each
 * branch.
 */
internal class ActionCoroutine(
    private val mode: Int,
    private val target: Any?,
    private val source: Any?,
    private val context: Any?
) {
    /**
     * Returns Unit in modes 0 to 3 and an HttpResponse in every other mode.
     */
    suspend fun run(): Any? {
        when (mode) {
            0 -> {
                val mutableState = target as MutableState<Boolean>
                val shouldEmulateLongClick = source as MutableState<Boolean>
                // Talk-back is only checked when long-click emulation is already on; otherwise the
                // state is set to false.
                val shouldEmulateLongClickValue = if (shouldEmulateLongClick.value) {
                    val manager = context as AccessibilityManager
                    CompatUtils.isTalkBackEnabled(manager)
                } else {
                    false
                }
                mutableState.value = shouldEmulateLongClickValue
                return Unit
            }

            1 -> {
                val uiState = target as JalnoViaState
                val goToWebGame = uiState.goToWebGame
                if (goToWebGame != null) {
                    val onGoToWebGameScreen = source as (GameNavModel) -> Unit
                    onGoToWebGameScreen(goToWebGame)
                    val vm: LotteryViewModel = context as LotteryViewModel
                    // Both navigation targets are cleared after navigating so the same event is
                    // not handled again.
                    vm.uiState = vm.uiState.copy(goToWebGame = null, goToNativeGame = null)
                }
            }

            2 -> {
                val uiState = target as JalnoViaState
                val goToNativeGame = uiState.goToNativeGame
                if (goToNativeGame != null) {
                    val onGoToNativeGameScreen = source as (String) -> Unit
                    onGoToNativeGameScreen(goToNativeGame)
                    val vm: LotteryViewModel = context as LotteryViewModel
                    vm.uiState = vm.uiState.copy(goToWebGame = null, goToNativeGame = null)
                }
            }

            3 -> {
                val uiState = target as JalnoViaState
                if (uiState.openTransferByBigPrize) {
                    val vm: LotteryViewModel = source as LotteryViewModel
                    // The flag is reset before navigating, so a recomposition during navigation
                    // does not open the transfer twice.
                    vm.uiState = vm.uiState.copy(openTransferByBigPrize = false)
                    val onNavigateToWeb = context as () -> Unit
                    onNavigateToWeb()
                }
            }

            /* Left out of the build (PayPal SDK internals: its network client's POST of a request, the status read by its response reader; app/config2's HttpRequest and NetworkClient are the SDK's copy; nothing constructs the class):
            else -> {
                // Any other mode sends request as a POST, whatever method the request itself
                // carries.
                return run {
                    val request = source as HttpRequest
                    val networkClient = context as NetworkClient
                    runCatching {
                        val connection: HttpURLConnection =
                            FirebasePerfUrlConnection.instrument(request.url.openConnection()) as HttpURLConnection
                        with(connection) {
                            requestMethod = HttpMethod.POST.name
                            request.headers.forEach { header ->
                                addRequestProperty(
                                    header.key, header.value
                                )
                            }

                            // A failure while writing the body is only logged, and connect and the
                            // response read still go ahead.
                            try {
                                setDoOutput(true)
                                outputStream.write(request.body?.toByteArray())
                                outputStream.flush()
                                outputStream.close()
                            } catch (e: IOException) {
                                Log.d(NetworkClient.TAG, "Error closing connection output stream:")
                                Log.d(NetworkClient.TAG, e.stackTraceToString())
                            }

                            connect()
                            networkClient.responseReader.readAsHttpResponse(this)
                        }
                    }.getOrElse {
                        // Failures become negative status codes: -2 for an unknown host, -3 for an
                        // illegal state, -1 for anything else.
                        HttpResponse(
                            status = when (it) {
                                is UnknownHostException -> -2
                                is IllegalStateException -> -3
                                else -> -1
                            },
                            error = it
                        )
                    }
                }
            }
*/
        }
        return Unit

    }
}
