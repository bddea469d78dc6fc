/*
 * Renders one SuperOnceResult section chosen by mCase: 0 draws the item's details, and any other
 * value shows its numbers through showCombinationsLayout followed by a VerticalSpacer.
 */
package lottery.results

import androidx.compose.runtime.Composable
import app.ui.composables.VerticalSpacer
import p5.showCombinationsLayout

class ResultsContentFunction(private val mCase: Int, private val mItem: SuperOnceResult) {

    @Composable
    operator fun invoke() {
        when (mCase) {
            0 -> {
                mItem.RenderDetails()
            }
            else -> {
                showCombinationsLayout(mItem.numbers, 3)
                VerticalSpacer(6)
            }
        }
    }
}
