// Facade for androidx.core's ActivityCompat under the shrinker's name e5.b_2.
package e5

import android.app.Activity
import androidx.core.app.ActivityCompat

object b_2 {
    /** shouldShowRequestPermissionRationale(activity, permission). */
    @JvmStatic
    fun b(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
