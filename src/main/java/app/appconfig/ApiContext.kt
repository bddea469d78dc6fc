package app.appconfig

import payment.PaymentFlags

/**
 * The payment flags the recharge status collector hands on with a loaded status (the recharge
 * update merges them): PaymentFlags.
 */
typealias ApiContext = PaymentFlags
