/*
 * Runs the confirmation callback with true and then acts on the navigation controller: index 1
 * goes through NavHostBuilder.navigateBack, while index 0 and every other index call q instead.
 */
package home.screen

import app.navhost.NavHostBuilder
import s6.*

// Reports confirmation, then leaves the current screen.
class ConfirmAction(private val onConfirm: (Boolean) -> Unit, private val navController: s6.d0_2, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                onConfirm(true)
                navController.q()
            }
            1 -> {
                onConfirm(true)
                NavHostBuilder.navigateBack(navController)
            }
            else -> {
                onConfirm(true)
                navController.q()
            }
        }
        return Unit
    }
}
