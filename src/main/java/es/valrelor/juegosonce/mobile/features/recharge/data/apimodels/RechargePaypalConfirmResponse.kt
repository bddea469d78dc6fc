package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonClass

/**
 * A confirmed PayPal recharge; amount and requestDate come as text, like every other field.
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
