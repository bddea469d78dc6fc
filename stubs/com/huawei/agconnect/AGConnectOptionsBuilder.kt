// Stand-in for Huawei AppGallery Connect's options (Huawei services are not served): there is no
// agconnect-services configuration here, so every value read is null.
package com.huawei.agconnect

import android.content.Context

class AGConnectOptionsBuilder {
    fun build(context: Context): AGConnectOptions = AGConnectOptions()
}

class AGConnectOptions {
    fun getString(path: String?): String? = null
}
