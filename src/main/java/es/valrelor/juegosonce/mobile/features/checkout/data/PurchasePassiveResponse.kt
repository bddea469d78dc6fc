/*
 * Holds the PurchaseBetResponse entries under the "bets" key; the list is nullable and defaults to
 * empty.
 */
package es.valrelor.juegosonce.mobile.features.checkout.data

import d9.Json
import d9.JsonClass

@JsonClass(generateAdapter = true)
public data class PurchasePassiveResponse(
  @param:Json(name = "bets")
  public val bets: List<PurchaseBetResponse>? = emptyList(),
)
