package es.valrelor.juegosonce.mobile.features.passive.data

import com.squareup.moshi.JsonClass

/**
 * Modelo de petición para la reserva pasiva.
 */
@JsonClass(generateAdapter = true)
class PassiveBookingRequest(
    val number: String,
    val drawDate: String = "",
    val drawType: String = "",
    val locator: String = "",
    var userCode: String = "",
    val quantityOfCoupons: Int = 0,
    var token: String
)
