package app.home.state

/* Left out of the build (Chucker internals): imports of loadTransactionContent only
import android.text.Html
import android.text.SpannableStringBuilder
*/
import androidx.lifecycle.viewModelScope
import app.appconfig.AppConfigRules
import app.flow.CartApi
import app.lottery.model.ConfigProvider
/* Left out of the build (Chucker internals): imports of loadTransactionContent only
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import es.valrelor.juegosonce.mobile.R
*/
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
/* Left out of the build (Chucker internals): imports of loadTransactionContent only
import images.calculateLuminance
*/
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
/* Left out of the build (Chucker internals): imports of loadTransactionContent only
import kotlinx.coroutines.withContext
*/
import lottery.results.ResultItem
/* Left out of the build (Chucker internals): imports of loadTransactionContent only
import payload.BodyTextItem
import payload.HeaderItem
import payload.ImageItem
import payload.TransactionFragment
import payload.TransactionType
*/

class ContentLoader {
    suspend fun loadAppConfig(
        viewModel: HomeViewModel,
        productId: String,
        sessionExpired: String?,
        resultItem: ResultItem?,
        analyticsCollector: ConfigProvider
    ) {
        // Casts the data source to CartApi; a data source of another type makes this throw
        // ClassCastException before any state is updated.
        val appConfigModel: AppConfigModel = (viewModel.dataSource as CartApi).getAppConfig()

        // Maps the product code to its config flag. Any code not listed, including an empty one,
        // yields false.
        val enabled = when (productId) {
            "LT2" -> AppConfigRules.isLtGameCEnabled(appConfigModel)
            "LT3" -> AppConfigRules.isLtGameBEnabled(appConfigModel)
            "LT4" -> AppConfigRules.isLtGameAEnabled(appConfigModel)
            "ORD" -> AppConfigRules.isOrdEnabled(appConfigModel)
            "EXT01", "EXT08", "EXT11", "EXT03", "EXT04", "EXT" -> AppConfigRules.isExtEnabled(
                appConfigModel
            )
            "VIE" -> AppConfigRules.isVieEnabled(appConfigModel)
            "DOM" -> AppConfigRules.isDomEnabled(appConfigModel)
            "SUP" -> AppConfigRules.isSupEnabled(appConfigModel)
            else -> {
                false
            }
        };
        // With a result item, availability comes only from its highlight flag and the availability
        // map is not fetched.
        val availableGame = if (resultItem != null) {
            !resultItem.isHighlighted;
        } else {
            // look up the availability reported for this product
            val result = (viewModel.dataSource as CartApi).getGamesAvailability() as Map<String, Boolean>;
            // A product missing from the map gives null, which is not equal to false, so it counts
            // as not flagged.
            result[productId] == false;
        }
        // The flow is obtained here, before launching, so the collector below uses this product's
        // availability stream.
        val gameAvailability = viewModel.gamesRepository.checkGameAvailableForButton(productId)
        // collect the availability of the game and update the UI state
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Runs on each emission, so state is rewritten every time availability changes. A
            // non-empty error code sets the disabled flag even when config and availability are
            // both false.
            gameAvailability.collect { connectivityErrorState ->
                viewModel.updateState { state ->
                    state.copy(
                        gameDisabledByConfigOrError = !enabled || availableGame || connectivityErrorState.errorCode.isNotEmpty(),
                        playNowButtonEnable = enabled // Indicates if the "Play Now" button is enabled
                    )
                }

                // when play is not allow to see buttons info
                if (sessionExpired != null && sessionExpired == "true") {
                    // Only the exact string "true" sets the flag; null or any other text leaves it
                    // as it was.
                    Lottery.showLoggedOut = true;
                }
            }
        }
    }

    /* Left out of the build (Chucker internals): loadTransactionContent builds the transaction payload list of Chucker's payload fragment; the chucker library serves.
    suspend fun loadTransactionContent(
        type: TransactionType,
        transaction: HttpTransaction,
        isJsonResponse: Boolean,
        fragment: TransactionFragment
    ): ArrayList<Any> {
        val content = ArrayList<Any>()
        val headerString: String
        val plainText: Boolean
        val body: String

        // Request bodies are formatted only for JSON; otherwise the raw body is used, with null
        // treated as empty. Response bodies are always formatted.
        if (type == TransactionType.REQUEST) {
            headerString = transaction.getRequestHeadersString(true)
            plainText = transaction.isRequestBodyPlainText
            body = if (isJsonResponse) {
                transaction.getFormattedRequestBody()
            } else {
                transaction.requestBody ?: ""
            }
        } else {
            headerString = transaction.getResponseHeadersString(true)
            plainText = transaction.isResponseBodyPlainText
            body = transaction.getFormattedResponseBody()
        }
        // Blank header text adds no header item, so the list can start directly with the body.
        if (headerString.isNotBlank()) {
            val binary = Html.fromHtml(headerString, Html.FROM_HTML_MODE_LEGACY)
            content.add(HeaderItem(binary))
        }
        val bitmap = transaction.getResponseImageBitmap();
        // A response image replaces the body text entirely; luminance is computed off the calling
        // thread since it walks the bitmap.
        if (type == TransactionType.RESPONSE && bitmap != null) {
            val res = withContext(Dispatchers.Default) {
                bitmap.calculateLuminance()
            }
            val res2 = ImageItem(bitmap, res)
            content.add(res2)
        } else {
            // Non-plain-text bodies show one placeholder item instead of their content.
            if (!plainText) {
                val omitted = SpannableStringBuilder.valueOf(
                    fragment.requireContext().getString(R.string.chucker_body_omitted)
                )
                content.add(BodyTextItem(omitted))
            } else if (body.isNotBlank()) {
                // One item per line; a body "a\nb" yields two items, and a blank body yields none.
                val lines = body.lines()
                lines.forEach { line ->
                    content.add(BodyTextItem(SpannableStringBuilder.valueOf(line)))
                }
            }
        }
        return content
    }
    */
}
