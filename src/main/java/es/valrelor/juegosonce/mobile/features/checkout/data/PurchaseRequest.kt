/*
 * Pairs an ActivePurchaseApiModel with a mutable token that defaults to an empty string.
 */
package es.valrelor.juegosonce.mobile.features.checkout.data

import d9.JsonClass

@JsonClass(generateAdapter = true)
public class PurchaseRequest(
  public val activePurchase: ActivePurchaseApiModel,
  public var token: String = "",
)
