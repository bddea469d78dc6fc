/*
 * Opens or closes the game-description or awards section from a Boolean callback, with the section
 * picked by variant. It writes the flag into the shared config state and launches a
 * DelayedFocusCoroutine on the layout's scope. It notifies the actions object only when the
 * section opens. Variants 0 and 2 drive gameVisible, while 1 and any other value drive
 * awardsVisible. The variants differ only in which delayed focus step they launch.
 */
package passive.game.content

import app.passive.ui.PassiveScreenActions
import kotlinx.coroutines.launch

class BooleanStateHandler(
    private val config: PassiveGameContentScreenConfig,
    private val layoutParams: PassiveGameContentScreenLayoutParams,
    private val viewModel: PassiveScreenActions,
    private val variant: Int
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (variant) {
            0 -> {
                config.gameVisible.value = value
                // launch returns at once, so the notification below runs before the delayed focus
                // move. Example: variant 0 with true sets gameVisible, calls
                // onGameDescriptionShown, and then 200 ms later moves focus to the game dropdown.
                layoutParams.coroutineScope.launch {
                    DelayedFocusCoroutine(layoutParams, 2).run()
                }
                if (value) {
                    viewModel.onGameDescriptionShown()
                }
            }
            1 -> {
                config.awardsVisible.value = value
                layoutParams.coroutineScope.launch {
                    DelayedFocusCoroutine(layoutParams, 3).run()
                }
                if (value) {
                    viewModel.onAwardsShown()
                }
            }
            2 -> {
                config.gameVisible.value = value
                layoutParams.coroutineScope.launch {
                    DelayedFocusCoroutine(layoutParams, 5).run()
                }
                if (value) {
                    viewModel.onGameDescriptionShown()
                }
            }
            else -> {
                config.awardsVisible.value = value
                layoutParams.coroutineScope.launch {
                    DelayedFocusCoroutine(layoutParams, 6).run()
                }
                if (value) {
                    viewModel.onAwardsShown()
                }
            }
        }
    }
}
