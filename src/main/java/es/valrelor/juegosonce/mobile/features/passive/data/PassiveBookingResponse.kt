package es.valrelor.juegosonce.mobile.features.passive.data

import com.squareup.moshi.JsonClass

/**
 * Modelo de respuesta tras la operación de reserva pasiva.
 */
@JsonClass(generateAdapter = true)
data class PassiveBookingResponse(
    val drawDate: String?,  // Fecha del sorteo
    val number: String?,
    val series: List<String> = emptyList(), // Series relacionadas con la reserva
    val userId: String? = null,
    val drawType: String? = null,  // Tipo de sorteo de la reserva
    val locator: String? = null,    // Número de localizador de la reserva
    val errorCode: String? = null // Código de error
)
