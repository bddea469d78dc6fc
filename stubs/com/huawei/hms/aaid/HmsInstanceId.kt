// Stand-in for Huawei Mobile Services' instance id (Huawei services are not served): no push token is
// ever issued here.
package com.huawei.hms.aaid

import android.content.Context
import com.huawei.hms.common.ApiException

class HmsInstanceId private constructor() {
    @Throws(ApiException::class)
    fun getToken(appId: String?, scope: String?): String? = null

    companion object {
        @JvmStatic
        fun getInstance(context: Context): HmsInstanceId = HmsInstanceId()
    }
}
