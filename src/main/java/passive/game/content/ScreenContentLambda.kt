/*
 * Renders one of three pieces of composable content, picked by variant. The companion holds one
 * shared instance per variant, so each of these objects is reused wherever it is passed.
 */
package passive.game.content

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.composables.CalvoroInfoContent
import app.ui.text.TitleText
import es.valrelor.juegosonce.mobile.R

/**
 * Lambda class for screen content
 */
class ScreenContentLambda(private val variant: Int) {
    companion object {
        val composeInstance = ScreenContentLambda(0)
        val composeInstanceOne = ScreenContentLambda(1)
        val composeInstanceTwo = ScreenContentLambda(2)
    }

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> TitleText()
            1 -> CalvoroInfoContent()
            else -> {
                // Every variant other than 0 or 1 draws the ic_comb_random icon. A null
                // contentDescription makes accessibility services skip the icon itself.
                Icon(
                    painter = painterResource(R.drawable.ic_comb_random),
                    contentDescription = null,
                    modifier = androidx.compose.foundation.a_2.g(Modifier, true, 2),
                    tint = y2.r_2.i
                )
            }
        }
    }
}
