package util

import support.toSlug

/** A product name as the analytics events carry it (the slug form: "Cupón Diario" gives "cupon_diario"). */
fun String.toAnalyticsValue(): String = toSlug()
