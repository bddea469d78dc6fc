/*
 * Holds the subscribe flag and subscription name; JSON keys that are missing take these defaults.
 */
package es.valrelor.juegosonce.mobile.features.checkout.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionApiModel(
    val subscribe: Boolean = false,
    val subscriptionName: String = "",
)
