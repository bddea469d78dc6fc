/*
 * Read by SMUserEventService.a, which has a branch for each value.
 */
package com.melvarel.sdk

/** What the event service does after an answer: send the next event, or retry after two seconds. */
enum class a1_2 {
    sendNext,
    retryAfter2Seconds,
}
