package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonClass

/**
 * The confirmed PayPal recharge; all seven fields are required strings in the generated adapter
 * (amount and requestDate are kept as sent).
 */
@JsonClass(generateAdapter = true)
class RechargePaypalConfirmResponse (
    val id: String,
    val purchaseElectronicReferenceId: String,
    val paypalRechargeToken: String,
    val amount: String,
    val sign: String,
    val concept: String,
    val requestDate: String,
)
