/*
 * Builds the PayPal chip's content as one Row whose semantics put it at traversal index 22. The
 * text and the icon inside clear their own semantics, so accessibility services do not read them
 * as separate nodes.
 */
package app.recharge.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import es.valrelor.juegosonce.mobile.R
import theme.TextStyles

// Chip content: PayPal label, a flexible gap and the PayPal logo.
val payPalChipContent: @Composable RowScope.() -> Unit = {
    Row(
        modifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f), 0.0f, 20f, 1
        ).semantics(mergeDescendants = false) { traversalIndex = 22.0f },
        horizontalArrangement = g1.k_2.e,
        verticalAlignment = r2.d_2.p
    ) {
        // An empty clearAndSetSemantics block removes this label's semantics and those of its
        // children, so the visible text adds no accessibility node of its own.
        Text(
            text = stringResource(R.string.rechargeBalance_paypal),
            modifier = Modifier.clearAndSetSemantics { },
            style = TextStyles.chipText
        )
        // The weighted spacer takes all leftover width after the label and icon are measured,
        // which pushes the logo to the row's end.
        Spacer(Modifier.weight(1.0f))
        // Color.Unspecified draws the logo in the drawable's own colors instead of tinting it.
        Icon(
            painter = painterResource(R.drawable.ic_paypal),
            contentDescription = "Logo paypal",
            modifier = Modifier.clearAndSetSemantics { },
            tint = Color.Unspecified
        )
    }
}
