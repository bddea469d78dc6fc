/*
 * Forwards every argument, in the same order, to CaptchaScreenUi.NewPasswordContent and adds no
 * layout or logic of its own.
 */
package newpass

import androidx.compose.runtime.Composable
import form.FieldHandler
import app.lottery.ui4.CaptchaScreenUi

@Composable
fun RequirementsSection(
    expanded: Boolean,
    firstState: FieldHandler,
    secondState: FieldHandler,
    flagOne: Boolean,
    flagTwo: Boolean,
    flagThree: Boolean,
    flagFour: Boolean,
    flagFive: Boolean,
    flagSix: Boolean,
    flagSeven: Boolean,
    minValue: Int?,
    maxValue: Int?,
    flagEight: Boolean,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    onThird: () -> Unit
) {
    // The arguments are positional, so their order must match NewPasswordContent's parameters;
    // swapping two Boolean flags or the two nullable Ints would still compile but show the wrong
    // values.
    CaptchaScreenUi.NewPasswordContent(
        expanded,
        firstState,
        secondState,
        flagOne,
        flagTwo,
        flagThree,
        flagFour,
        flagFive,
        flagSix,
        flagSeven,
        minValue,
        maxValue,
        flagEight,
        onFirst,
        onSecond,
        onThird
    )
}
