/*
 * Builds the user-agent text anew on each call, from the package manager's record of this app and
 * the Build constants.
 */
package requests

import android.content.Context
import android.os.Build

/**
 * The user agent that the API client sends (the providers' binding 6 builds it with the
 * application context and a zero flag): the app's package and version, and the device's system.
 */
class RequestResult(val context: Context, val flags: Byte) {

    fun userAgent(): String {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // For example, package a.b at version 1.2 on Android 14 on a model X1 gives "a.b/1.2
        // (Android 14; X1)".
        return "${context.packageName}/${info.versionName} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
    }
}
