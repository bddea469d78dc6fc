package app.checkout.purchase

/**
 * Outcome of a purchase on the result screen: ResetPurchaseAction while it runs,
 * IdlePurchaseAction when nothing was submitted or it failed, ElectronicReferenceState when done.
 */
interface PurchaseStateResult
