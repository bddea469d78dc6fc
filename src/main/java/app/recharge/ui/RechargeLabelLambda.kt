/*
 * Draws one of three small recharge labels, a close icon, the other-quantity text or a euro sign,
 * picked by kind; the companion keeps one shared instance per kind, exposed as static fields for
 * Java callers.
 */
package app.recharge.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import ui.theme.FontStyles
import es.valrelor.juegosonce.mobile.R

class RechargeLabelLambda(private val kind: Int) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Read here because stringResource is composable and the semantics block is not.
                val closeLabel = stringResource(R.string.semantics_btn_close)
                Icon(
                    painter = painterResource(R.drawable.ic_cross_close),
                    contentDescription = null,
                    modifier = Modifier.semantics { contentDescription = closeLabel },
                )
            }
            1 -> {
                val label = stringResource(R.string.rechargeBalance_another_quantity)
                Text(
                    text = label,
                    modifier = Modifier.clearAndSetSemantics { },
                    style = FontStyles.textStyleN,
                )
            }
            else -> {
                // Any kind other than 0 or 1 draws the currency sign, also hidden from
                // accessibility.
                Text(
                    text = "€  ",
                    modifier = Modifier.clearAndSetSemantics { },
                    style = FontStyles.textStyleN,
                )
            }
        }
    }

    companion object {
        @JvmField
        val closeIcon = RechargeLabelLambda(0)

        @JvmField
        val anotherQuantityLabel = RechargeLabelLambda(1)

        @JvmField
        val currencyLabel = RechargeLabelLambda(2)
    }

}
