/*
 * Calls updateToggle with the opposite of chosedGame. That value is fixed at construction, so
 * every call passes the same value rather than alternating. Kind 0 returns true, kinds 1 and 2
 * return Unit, and any other kind returns updateToggle's result.
 */
package app.game

class ToggleInvoker(val kind: Int, val updateToggle: (Boolean) -> Unit, val chosedGame: Boolean) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind){
            0 -> {
                updateToggle(!chosedGame)
                true
            }
            1 -> {
                updateToggle(!chosedGame)
                Unit
            }
            2 -> {
                updateToggle(!chosedGame)
                Unit
            }
            else -> {
                updateToggle(!chosedGame)
            }
        }
    }
}
