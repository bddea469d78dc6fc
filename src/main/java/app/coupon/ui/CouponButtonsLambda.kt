/*
 * Draws one of several small button contents, chosen by an integer kind, with tint, background or
 * alpha switched on the enabled flag. Callers build it with a kind and invoke it inside a button's
 * content slot, as CouponPanelContent does for kinds 0 and 1.
 */
package app.coupon.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R
/* Left out of the build (kind 6's only import, see below):
import app.ui.composables.ScreenComposablesKt
*/
import ui.theme.AppColors
import y2.r_2
import r2.colorOf

class CouponButtonsLambda {
    val kind: Int
    val enabled: Boolean

    // Always renders EnabledIndicator (kind 6).
    constructor(enabled: Boolean, changedFlags: Int) {
        this.kind = 6
        this.enabled = enabled
    }

    /**
     * Sets kind directly; without the extra Byte, this overload would have the same (Boolean, Int)
     * signature as the other constructor.
     */
    constructor(enabled: Boolean, kind: Int, marker: Byte) {
        this.kind = kind
        this.enabled = enabled
    }

    @Composable
    operator fun invoke() {
        // Any kind outside 0 to 5 matches no branch, so nothing is emitted, including the 6 set by
        // the two-argument constructor.
        when (kind) {
            0 -> {
                // The minus and plus icons share a circular background and 15dp padding; only the
                // tint follows enabled, falling back to the outline colour when disabled.
                Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_minus), contentDescription = "Restar un cupón", modifier = Modifier.clip(CircleShape).background(AppColors.buttonBackground).padding(15.dp).focusable(true), tint = if (enabled) colorOf(r_2.i) else AppColors.outline)
            }
            1 -> {
                Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_plus), contentDescription = "Sumar un cupón", modifier = Modifier.clip(CircleShape).background(AppColors.buttonBackground).padding(15.dp).focusable(true), tint = if (enabled) colorOf(r_2.i) else AppColors.outline)
            }
            2 -> {
                // When not enabled, the bin icon fades to 70% alpha and takes the disabled tint.
                Icon(painter = painterResource(id = R.drawable.ic_comb_bin), contentDescription = null, modifier = Modifier.focusable(true).alpha(if (enabled) 1.0f else 0.7f), tint = if (enabled) AppColors.accent else AppColors.disabledIcon)
            }
            3 -> {
                // The size of 24dp comes before the 5dp padding, so the arrow glyph gets 14dp
                // inside the circle; enabled also swaps the circle's background to the accent
                // colour.
                Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_left_arrow), contentDescription = null, modifier = Modifier.size(24.dp).clip(CircleShape).background(if (enabled) AppColors.accent else AppColors.buttonBackground).padding(5.dp).focusable(true), tint = if (enabled) AppColors.arrowTint else AppColors.outline)
            }
            4 -> {
                // A scale of zero hides the checkbox but keeps its layout size; checked mirrors
                // enabled, and a null onCheckedChange means it has no toggle of its own.
                Checkbox(checked = enabled, onCheckedChange = null, modifier = Modifier.graphicsLayer(scaleX = 0f, scaleY = 0f), colors = CheckboxDefaults.colors(checkedColor = colorOf(r_2.h), uncheckedColor = colorOf(r_2.h), checkmarkColor = AppColors.checkmark))
            }
            5 -> {
                // Unlike kind 2, this bin icon has no modifier and shows enabled only through its
                // tint.
                Icon(painter = painterResource(id = R.drawable.ic_comb_bin), contentDescription = null, tint = if (enabled) colorOf(r_2.b) else colorOf(r_2.i))
            }
            /* Left out of the build (another version's case: kind 6, set by the two-argument constructor, which is
               constructed nowhere in the tree; names ScreenComposablesKt.EnabledIndicator that stands nowhere in the tree):
            else -> {
                // Every kind above 5 ends up here, including the 6 set by the two-argument
                // constructor.
                ScreenComposablesKt.EnabledIndicator(enabled)
            }
            */
        }
    }
}
