/*
 * Routes one SdkResponse to a y callback; a null callback drops the answer.
 */
package com.melvarel.sdk

/**
 * Turns a push platform answer into a callback call (the readable copy's ResponseHandler): an answer
 * with an error goes to [y.M] with its status, any other to [y.x] with its body, which is kept only for
 * the statuses that carry data (200, 201, 202 and the ones not listed).
 */
class e1_2 {
    fun a(resp: SdkResponse, callback: y?) {
        val error = resp.error
        if (error != null) {
            callback?.M(resp.statusCode, error)
            return
        }
        // Example: status 204 with no error gives x(""), status 200 gives x with the read body.
        val body = when (resp.statusCode) {
            204, 400, 401, 404, 406, 500 -> ""
            else -> resp.body
        }
        callback?.x(body)
    }
}
