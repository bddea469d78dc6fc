package app.barcode.camera

// Invokes the stored callback with false for modes 0 and 1, and with true otherwise.
internal class BooleanSetterAction(
    private val callback: (Boolean) -> Unit,
    private val mode: Int,
) : Function0<Unit> {
    /**
     * Modes 0 and 1 both pass false; every other mode, including negative values, passes true.
     */
    override fun invoke() {
        when (mode) {
            0, 1 -> callback.invoke(false)
            else -> callback.invoke(true)
        }
    }
}
