/*
 * Runs an action and clears the controller's focus, in an order set by the public constructor
 * used.
 */
package newpass

class SequencedAction private constructor(
    private val kind: Int,
    private val action: () -> Unit,
    private val controller: w2.j
) : () -> Unit {

    /**
     * Argument order picks the mode. With the action first (kind 1), the action runs before focus
     * clears. With the controller first (kind 0), focus clears first.
     */
    constructor(action: () -> Unit, controller: w2.j) : this(1, action, controller)

    constructor(controller: w2.j, action: () -> Unit) : this(0, action, controller)

    override fun invoke() {
        when (kind) {
            0 -> {
                controller.clearFocus()
                action()
            }
            else -> {
                action()
                controller.clearFocus()
            }
        }
    }
}
