// Stand-in for Huawei Mobile Services' availability check (Huawei services are not served): they are
// always missing (result code 1, SERVICE_MISSING).
package com.huawei.hms.api

import android.content.Context

class HuaweiApiAvailability private constructor() {
    fun isHuaweiMobileServicesAvailable(context: Context): Int = 1

    companion object {
        @JvmStatic
        fun getInstance(): HuaweiApiAvailability = HuaweiApiAvailability()
    }
}
