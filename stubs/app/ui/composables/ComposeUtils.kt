// Facade for the runtime's updateChangedFlags under the invented name app.ui.composables.ComposeUtils.
package app.ui.composables

object ComposeUtils {
    /** updateChangedFlags. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = f2.b_2.E(flags)
}
