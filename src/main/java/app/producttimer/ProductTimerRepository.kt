package app.producttimer

/** The product timer's repository: the providers' binding 36 builds it as a TimeProvider. */
typealias ProductTimerRepository = time.TimeProvider
