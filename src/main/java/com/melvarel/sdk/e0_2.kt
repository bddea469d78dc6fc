package com.melvarel.sdk

/** The event types under the shrunk copy's name: the readable copy's EventType (the same order). */
typealias e0_2 = EventType
