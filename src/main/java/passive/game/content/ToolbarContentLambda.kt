/*
 * Supplies column-scoped toolbar content that renders CaptchaScreenUi.showTutorialOrLabel. It
 * passes the UI state together with the same config and layout objects that this screen's other
 * callbacks share.
 */
package passive.game.content

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.lottery.ui4.CaptchaScreenUi
import app.passive.tasks.PassiveUiState

class ToolbarContentLambda(
    private val contentState: PassiveUiState,
    private val config: PassiveGameContentScreenConfig,
    private val layoutParams: PassiveGameContentScreenLayoutParams,
    private val variant: Int
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (variant) {
            0 -> {
                CaptchaScreenUi.showTutorialOrLabel(
                    captchaState = contentState,
                    dialogState = config,
                    layout = layoutParams
                )
            }
            else -> {
                CaptchaScreenUi.showTutorialOrLabel(
                    captchaState = contentState,
                    dialogState = config,
                    layout = layoutParams
                )
            }
        }
    }
}
