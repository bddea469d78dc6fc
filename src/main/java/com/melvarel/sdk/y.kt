/*
 * Implemented by callers of requests; e1_2 calls one method per answer.
 */
package com.melvarel.sdk

/** The answer of a request to the push platform: [x] with the body on success, [M] with the code on error. */
interface y {
    fun M(i: Int, e: Exception)

    fun x(token: String?)
}
