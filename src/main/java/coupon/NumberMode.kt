package coupon

/** The state a coupon slot's digit is drawn in, as the passive screen's coupon callbacks name it. */
typealias NumberMode = combination.StatusType
