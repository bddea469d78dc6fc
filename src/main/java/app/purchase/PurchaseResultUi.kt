/*
 * Draws a purchase result's header row across the full width, with text at the start and a close
 * icon at the end. It is called in the composer calling form, where the defaults mask marks the
 * optional parameters the caller left out.
 */
package app.purchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.purchase.PurchaseUiState
import es.valrelor.juegosonce.mobile.R
import r2.composeCall

/** Pieces of the purchase screens. */
object PurchaseResultUi {

    /**
     * The purchase's header: the balance after it and a close button ([onClose]). Called in
     * composer form; bits 2 and 3 of [defaults] leave [modifier] and [title] out (no title: the
     * balance alone). [heightIn] is the slot's measuring hook, which this header does not need.
     */
    @JvmStatic
    fun PurchaseResultHeader(
        uiState: PurchaseUiState,
        onClose: Function0<*>,
        modifier: Modifier?,
        title: String?,
        heightIn: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // When bit value 4 is set, any passed modifier is ignored; with it clear, a null modifier
        // still falls back to Modifier. For example, defaults = 12 drops both modifier and title.
        val headerModifier = (if (defaults and 4 != 0) null else modifier) ?: Modifier
        val headerTitle = if (defaults and 8 != 0) null else title
        composeCall(composer) {
            Row(
                headerModifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With no title, the balance goes into the string with two decimals, so 12.5 shows
                // as "12.50"; the format uses the default locale, so the separator may be a comma.
                Text(headerTitle ?: stringResource(R.string.purchaseResult_success_yourBalance, "%.2f".format(uiState.balance)))
                IconButton(onClick = { onClose() }) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.semantics_btn_close))
                }
            }
        }
    }
}
