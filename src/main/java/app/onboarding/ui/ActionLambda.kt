/*
 * Adapts a no-argument action to a one-argument callback that checks the argument's type, then
 * runs the action.
 */
package app.onboarding.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.geometry.Offset

public class ActionLambda(
    public val caseIndex: Int,
    public val action: () -> Unit,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        // Indexes 0 and 1 need an Offset, any other a KeyboardActionScope; a mismatch throws
        // first.
        when (caseIndex) {
            0 -> {
                value as Offset
                action()
            }
            1 -> {
                value as Offset
                action()
            }
            else -> {
                value as KeyboardActionScope
                action()
            }
        }
    }
}
