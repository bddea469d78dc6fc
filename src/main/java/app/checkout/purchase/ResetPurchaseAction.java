/*
 * Stateless PurchaseStateResult, shared through its single INSTANCE.
 */
package app.checkout.purchase;

public final class ResetPurchaseAction implements PurchaseStateResult {
    public static final ResetPurchaseAction INSTANCE = new ResetPurchaseAction();
}
