/*
 * Carries a user code and a token, both required, and is serialised by its generated Moshi
 * adapter.
 */
package es.valrelor.juegosonce.mobile.features.recharge.data.apimodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserPaymentsLockedRequest(val userCode: String, val token: String)
