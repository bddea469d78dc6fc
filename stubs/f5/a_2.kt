// Facade for f5.a_2, the shrinker's name for androidx.core.content.ContextCompat (its static checkSelfPermission), as
// app/actions/PermissionRequestLambda.java calls it; an object so that Java sees the static.
package f5

import android.content.Context
import androidx.core.content.ContextCompat

object a_2 {
    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
