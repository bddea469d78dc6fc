/*
 * A composable holder that, when invoked, passes its ten stored fields unchanged, in declaration
 * order, to DeepLinkRegistrar.CouponCounterDialog.
 */
package app.coupon.ui

import androidx.compose.runtime.Composable

class CouponDialogContent(
    val titleRes: Int,
    val title: String,
    val count: Int,
    val highlighted: Boolean,
    val enabled: Boolean,
    val onChange: (Int) -> Unit,
    val onAction: () -> Unit,
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        deeplink.DeepLinkRegistrar.CouponCounterDialog(titleRes, title, count, highlighted, enabled, onChange, onAction, onCancel, onConfirm, onDismiss)
    }
}
