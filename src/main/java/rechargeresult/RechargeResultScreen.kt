/*
 * Picks between the two recharge outcomes and draws the success one itself. show chooses the
 * branch from the type text; the failure branch is the shared info screen, wired to the three
 * callbacks. RechargeSuccess starts its background task once per view model and reads the total
 * from the model's state on each composition. It then formats the total into the bold part of the
 * body.
 */
package rechargeresult

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dispatch.CoroutineTask
import app.home.ui.BackTopBar
import app.home.ui.showInfoScreen
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeSuccessViewModel
import r2.composeCall
import theme.AppTypography
import ui.theme.AppColors

/**
 * The screen of the route "recarga_finalizada?recharge_result_type=&recharge_result_amount=": type
 * "0" is a recharge done ([amountText] its amount), drawn as the first commit's recharge success
 * (RechargeSuccessLambda kind 0) over the recharge success model: the balance read again after the
 * recharge (CoroutineTask 25) and the way back; any other type is the failed recharge with retry and the
 * way home. The first two arguments are the view models the screen may be given (null: the success
 * model comes from the route's entry).
 */
object RechargeResultScreen {
    /** The route of the result of a recharge of [amount] that was paid. */
    @JvmStatic
    fun route(amount: Float): String = "recarga_finalizada?recharge_result_type=0&recharge_result_amount=$amount"

    /**
     * onContinue is both the success screen's back action and the failure screen's retry. onClose
     * and onGoHome reach only the failure screen.
     */
    @JvmStatic
    fun show(
        rechargeModel: Any?,
        userModel: Any?,
        type: String,
        amountText: String,
        onContinue: () -> Unit,
        onClose: () -> Unit,
        onGoHome: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeCall(composer) {
            // Only the exact text "0" counts as success. route always writes 0; any other value,
            // an empty one included, shows the failure screen.
            if (type == "0") {
                // A passed model of another type throws ClassCastException. Null falls back to
                // hiltViewModel, scoped to the current navigation entry.
                RechargeSuccess(rechargeModel as RechargeSuccessViewModel? ?: hiltViewModel(), onContinue)
            } else {
                showInfoScreen(
                    withExit = true,
                    onExitClick = onClose,
                    titleResId = R.string.rechargeBalance_error_title,
                    bodyResId = R.string.rechargeBalance_error_body,
                    primaryButtonResId = R.string.button_tryAgain,
                    secondaryButtonResId = R.string.button_goHome,
                    onPrimaryClick = onContinue,
                    onSecondaryClick = onGoHome,
                )
            }
        }
    }

    /** The recharge done: the background and logo, back, the title and the user's balance now. */
    @Composable
    private fun RechargeSuccess(model: RechargeSuccessViewModel, onBack: () -> Unit) {
        // remember keeps one FocusRequester across recompositions. It is attached to the title
        // below, and Compose throws if requestFocus is called before that attachment.
        val title = remember { FocusRequester() }
        // Keyed on model, the task starts once per view model and is cancelled when the screen
        // leaves composition or the model changes.
        LaunchedEffect(model) { CoroutineTask(model, title, 25).run() }
        // A null total leaves the amount text empty in the body.
        val total = model.uiStateHolder.value.totalBalance
        Box(Modifier.fillMaxSize().background(AppColors.ScreenBackground)) {
            // Box draws its children in order, so the cropped background sits under everything
            // after it. The null description keeps it out of accessibility.
            Image(painterResource(R.drawable.bg_sent_email), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            BackTopBar(Modifier.align(Alignment.TopStart).padding(start = 3.dp, top = 55.dp), text = "Atrás", onClickBack = onBack)
            Column(
                Modifier.fillMaxWidth().padding(start = 30.dp, top = 200.dp, end = 30.dp),
                verticalArrangement = Arrangement.spacedBy(15.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painterResource(R.drawable.ic_logo_juegosonce_white), null)
                // focusable and the heading semantics let both focus and screen readers land on
                // the title.
                Text(
                    stringResource(R.string.recharge_success_title),
                    Modifier.focusRequester(title).focusable().semantics { heading() },
                    color = AppColors.TitleText,
                    style = AppTypography.sectionTitle,
                )
                // The template takes one string argument, the formatted amount, and the result is
                // appended in bold after the plain prefix.
                val template = stringResource(R.string.recharge_success_total_amount_body)
                val body = buildAnnotatedString {
                    append(stringResource(R.string.rechargeBalance_success))
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        // String.format without a locale uses the default one: in an English
                        // locale a total of 12345.5 gives "12,345.50 €".
                        append(String.format(template, if (total != null) String.format("%,.2f \u20ac", total) else ""))
                    }
                }
                Text(body, color = AppColors.TitleText, style = AppTypography.body)
            }
        }
    }
}
