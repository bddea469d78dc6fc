/*
 * Renders a CuponazoResultsItem on call: type 0 shows its details, type 1 its numbers plus a
 * spacer, and any other type only its numbers.
 */
package lottery.results

import androidx.compose.runtime.Composable
import app.ui.composables.VerticalSpacer
import app.lottery.ui3.InfoDialog

class ResultContentLambda(
    private val item: CuponazoResultsItem,
    private val type: Int = 0
) {

    @Composable
    operator fun invoke() {
        when (type) {
            0 -> item.renderDetails()
            1 -> {
                InfoDialog(item.mainNumbers, item.bonusNumbers)
                VerticalSpacer(10f)
            }
            else -> InfoDialog(item.mainNumbers, item.bonusNumbers)
        }
    }
}
