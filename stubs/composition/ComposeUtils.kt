// Facade for the runtime's updateChangedFlags under the invented name composition.ComposeUtils.
package composition

object ComposeUtils {
    /** updateChangedFlags. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = f2.b_2.E(flags)
}
