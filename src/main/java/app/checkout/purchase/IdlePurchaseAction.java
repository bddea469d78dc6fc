/*
 * Stateless PurchaseStateResult shared through its single INSTANCE.
 */
package app.checkout.purchase;

public final class IdlePurchaseAction implements PurchaseStateResult {
    public static final IdlePurchaseAction INSTANCE = new IdlePurchaseAction();
}
