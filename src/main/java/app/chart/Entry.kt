package app.chart

/** One series of a booking: the booking answer lists its series as plain strings. */
typealias Entry = String
