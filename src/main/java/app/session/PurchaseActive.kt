/*
 * Carries a PurchaseRequest as one ImageModel case, compared by its request.
 */
package app.session

import es.valrelor.juegosonce.mobile.features.checkout.data.PurchaseRequest

data class PurchaseActive(val request: PurchaseRequest) : ImageModel()
