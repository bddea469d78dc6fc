/*
 * Two composable overloads that only forward: one hands its lambdas to
 * DeepLinkRegistrar.TriggeredContent, the other shows StepRegisterTwoScreen inside a lazy list
 * item.
 */
package newpass

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.lottery.ui4.CaptchaScreenUi
import vn.DeepLinkRegistrar

@Composable
fun NewPassContentLambda(
    trigger: () -> Unit,
    content: () -> Unit
) {
    // The order is swapped here: content is passed first, then trigger.
    DeepLinkRegistrar.TriggeredContent(content, trigger)
}

@Composable
fun LazyItemScope.NewPassContentLambda(content: (Any?) -> Unit) {
    // content becomes the screen's onBirthDateChange callback.
    CaptchaScreenUi.StepRegisterTwoScreen(embedded = null, onBirthDateChange = content)
}
