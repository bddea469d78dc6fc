/*
 * A composable that picks one of four screens by kind and draws it with the stored modifier: 0 the
 * captcha screen, 1 the register form, 2 the option header, and any other value a section
 * separator.
 */
package app.coupon.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.lottery.ui4.CaptchaScreenUi
import app.home.ui.UiComponents
import navigation.NavHostBuilder
import app.callbacks3.RegisterFormKt

class FourWayContentLambda(
    val modifier: Modifier,
    changedFlags: Int,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> CaptchaScreenUi.CaptchaScreen(modifier)
            1 -> RegisterFormKt.RegisterForm(modifier)
            2 -> NavHostBuilder.OptionHeader(modifier)
            else -> UiComponents.SectionSeparator(modifier)
        }
    }
}
