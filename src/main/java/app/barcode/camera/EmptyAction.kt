package app.barcode.camera

// Empty no-op callback.
object EmptyAction : Function0<Unit> {
    /**
     * Passed where the scaffold expects a callback that must do nothing.
     */
    override fun invoke() {
        // Intentionally empty.
    }
}
