/*
 * Holds a user code, plus a token and locator that both default to empty.
 */
package es.valrelor.juegosonce.mobile.features.checkout.data

import d9.JsonClass

@JsonClass(generateAdapter = true)
class PurchasePassiveRequest(
    var userCode: String,
    var token: String = "",
    val locator: String = ""
)
