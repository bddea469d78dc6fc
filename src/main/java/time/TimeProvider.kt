package time

/**
 * The name the wiring (provider 36) gives to the product reservation timer.
 */
typealias TimeProvider = app.producttimer.ProductTimerRepository
