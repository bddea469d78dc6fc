/*
 * Carries a PassiveBookingRequest as one ImageModel case, compared by its request.
 */
package app.session

import es.valrelor.juegosonce.mobile.features.passive.data.PassiveBookingRequest

data class PassiveBooking(val request: PassiveBookingRequest) : ImageModel()
