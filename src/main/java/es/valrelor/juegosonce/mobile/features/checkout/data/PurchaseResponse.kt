/*
 * Describes a purchase result as fourteen JSON-named properties, each nullable and each given a
 * non-null default. The defaults are 0 for the numbers, false for favorite, an empty string for
 * the texts and an empty list for the lists.
 */
package es.valrelor.juegosonce.mobile.features.checkout.data

import d9.Json
import d9.JsonClass

@JsonClass(generateAdapter = true)
public data class PurchaseResponse(
  @param:Json(name = "amount")
  public val amount: Int? = 0,
  @param:Json(name = "betType")
  public val betType: String? = "",
  @param:Json(name = "bets")
  public val bets: List<String>? = emptyList(),
  @param:Json(name = "cdc")
  public val cdc: String? = "",
  @param:Json(name = "drawDates")
  public val drawDates: List<String>? = emptyList(),
  @param:Json(name = "drawType")
  public val drawType: String? = "",
  @param:Json(name = "electronicReferenceDate")
  public val electronicReferenceDate: String? = "",
  @param:Json(name = "electronicReferenceId")
  public val electronicReferenceId: String? = "",
  @param:Json(name = "favorite")
  public val favorite: Boolean? = false,
  @param:Json(name = "productAmount")
  public val productAmount: Int? = 0,
  @param:Json(name = "productType")
  public val productType: String? = "",
  @param:Json(name = "quantityOfBets")
  public val quantityOfBets: Int? = 0,
  @param:Json(name = "quantityOfDraws")
  public val quantityOfDraws: Int? = 0,
  @param:Json(name = "sequences")
  public val sequences: List<String>? = emptyList(),
)
