package purchase

import app.checkout.purchase.IdlePurchaseAction
import app.checkout.purchase.PurchaseStateResult

/** The idle purchase outcome (nothing sent, or the last send failed), as the checkout's result callback compares it. */
val Idle: PurchaseStateResult get() = IdlePurchaseAction.INSTANCE
