// Facade for androidx.activity.compose's ComponentActivity.setContent (the shrinker's d.h_2.a), called with the
// content as a composable lambda object.
package d

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object h_2 {
    /** activity.setContent(parent = null, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(activity: ComponentActivity, content: Function2<Composer, Int, Any?>) {
        activity.setContent(content = content as @Composable () -> Unit)
    }
}
