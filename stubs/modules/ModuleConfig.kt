// Stand-in for Hilt's ApplicationContextModule (its members are package-private): the application
// context that the wiring's providers read.
package modules

import android.content.Context

class ModuleConfig(val applicationContext: Context) {
    /** The same application context, under the name the view-model providers read. */
    val context: Context get() = applicationContext
}
