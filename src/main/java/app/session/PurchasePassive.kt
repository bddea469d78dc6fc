/*
 * Carries a PurchasePassiveRequest as one ImageModel case, compared by its request.
 */
package app.session

import es.valrelor.juegosonce.mobile.features.checkout.data.PurchasePassiveRequest

data class PurchasePassive(val request: PurchasePassiveRequest) : ImageModel()
