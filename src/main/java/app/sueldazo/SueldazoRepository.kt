package app.sueldazo

/** The sueldazo repository: the providers' binding 49 builds it as a CouponRepository. */
typealias SueldazoRepository = coupons.CouponRepository
