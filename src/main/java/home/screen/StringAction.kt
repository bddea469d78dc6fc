/*
 * Stores a string and passes it to a callback when invoked with no arguments.
 */
package home.screen

/**
 * Pasa [value] al callback.
 */
class StringAction(
    private val callback: HomeViewModelCallback,
    private val value: String,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Every index, negative ones included, passes value unchanged.
        when (index) {
            0 -> callback(value)
            1 -> callback(value)
            else -> callback(value)
        }
    }
}
