// Stand-in for Huawei Mobile Services' API failure (Huawei services are not served).
package com.huawei.hms.common

open class ApiException(message: String?) : Exception(message)
