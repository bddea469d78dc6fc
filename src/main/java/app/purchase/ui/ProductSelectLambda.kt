/*
 * Adapts a product-name callback into an OnClickPlayNow event. Invoking it wraps the given string
 * together with the store's isNonStandard result, sent as isPassive, and forwards the event to
 * onProduct.
 */
package app.purchase.ui

import lottery.results.OnClickPlayNow
import lottery.results.ResultItem

class ProductSelectLambda(
    val onProduct: Function1<OnClickPlayNow, Unit>,
    val store: ResultItem,
    val kind: Int
) : Function1<String, Unit> {
    override fun invoke(product: String) {

        // Both branches do exactly the same thing, so every kind value takes this one path.
        when (kind) {

            0 -> {

                onProduct.invoke(
                    OnClickPlayNow(
                        product = product,
                        isPassive = store.isNonStandard()
                    )
                )
            }

            else -> {

                onProduct.invoke(
                    OnClickPlayNow(
                        product = product,
                        isPassive = store.isNonStandard()
                    )
                )
            }
        }

    }
}
