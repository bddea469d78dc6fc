/*
 * Records whether the terms of service and privacy policy were accepted.
 */
package es.valrelor.juegosonce.mobile.features.register.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalTermsRequest(
    val termsOfServiceAccepted: Boolean,
    val privacyPolicyAccepted: Boolean,
)
