/*
 * Composable sheet content that always shows LoginScreen for the given owner and content, with the
 * primary and secondary actions forwarded to the owner. The kind value changes only the long-press
 * content: 0 selects EmptyLambda, and any other value selects EmptyAction.instance.
 */
package banners

import androidx.compose.runtime.Composable
import app.navigation3.LoginScreenHelper
import scanner.ui.EmptyAction
import app.ui.screens2.LoginScreen

class ModalBottomSheetZeroElevation(
    private val owner: LoginScreenHelper,
    private val content: b2.a4_2,
    private val kind: Int
) : Function1<g1.x_2, Unit> {
    @Composable
    override fun invoke(sheetScope: g1.x_2) {
        // These wrappers call the owner when they fire, not when they are built, so each call
        // reaches the owner's current behaviour.
        val onPrimary = { owner.onPrimary() }
        val onSecondary = { owner.onSecondary() }
        // For example, kind 0 gives EmptyLambda, while kind 1 or -1 gives EmptyAction.instance.
        when (kind) {
            0 -> LoginScreen(
                owner = owner,
                nameListenableEffect = null,
                resetNameHolder = false,
                content = content,
                onPrimary = onPrimary,
                longPressContent = EmptyLambda,
                onSecondary = onSecondary,
            )
            else -> LoginScreen(
                owner = owner,
                nameListenableEffect = null,
                resetNameHolder = false,
                content = content,
                onPrimary = onPrimary,
                longPressContent = EmptyAction.instance,
                onSecondary = onSecondary,
            )
        }
    }
}
