/*
 * A purchase result that carries only the electronic reference's date, as text.
 */
package app.checkout.purchase

class ElectronicReferenceState(
    val electronicReferenceDate: String,
) : PurchaseStateResult
