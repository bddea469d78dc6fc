/*
 * Gathers three things the route content calls in composer form. cellsOf builds an immutable list
 * of cells. emailSentScreen wraps the sent-email notice. amountScreen picks between two recharge
 * screens by amount. The two screens reach their composables through composeCall, and their
 * navigation goes back through the callbacks or the NavController they are given.
 */
package screenset

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.lottery.ui4.CaptchaScreenUi
import app.lottery.ui4.RechargeWebContent
import app.ui.composables.ProductList
import app.ui.screens.UiState
import common.BaseDecoder
import es.valrelor.juegosonce.mobile.R
import kotlinx.collections.immutable.persistentListOf
import personalarea.SectionCell
import r2.composeCall
import recharge.RechargeArgs

/**
 * Screens of routes that the route content draws in composer form (the sent-email notice, the
 * recharge of the balance) and the list builder of the personal-area lists.
 */
object ScreenSet {
    /** The cells in the order given, as the immutable list a PersonalAreaSectionsModel holds. */
    @JvmStatic
    fun cellsOf(vararg cells: SectionCell): ProductList = persistentListOf(*cells)

    /**
     * The route "recuperar_contrasena_email_enviado/{dni}/{email}": the notice that the reset mail
     * went to [email], a way to send it again ([onSendEmail] with the dni and the email, disabled
     * while a sending is under way) and the way back.
     */
    @JvmStatic
    fun emailSentScreen(
        uiState: UiState,
        onSendEmail: (String, String) -> Unit,
        dni: String,
        email: String,
        onBack: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Only the composer is used to draw. changed is not passed on.
        composeCall(composer) { EmailSent(uiState, onSendEmail, dni, email, onBack) }
    }

    @Composable
    fun EmailSent(uiState: UiState, onSendEmail: (String, String) -> Unit, dni: String, email: String, onBack: () -> Unit) {
        // The system back runs the same onBack as the back button below.
        BackHandler(onBack = onBack)
        Column(
            Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.recoverPassword_emailSent_title))
            Text(email)
            // While uiState.loading holds, the spinner shows and the resend button is disabled.
            // This keeps a second send from starting during the first.
            if (uiState.loading) CircularProgressIndicator()
            // Resending reuses the dni and email from the route unchanged.
            Button(
                onClick = { onSendEmail(dni, email) },
                enabled = !uiState.loading,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.commons_email))
            }
            TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.button_comeBack))
            }
        }
    }

    /**
     * The route "recargar_saldo?quantity=&checkout=&tokenize=": with no amount, BaseDecoder's recharge
     * screen over the route's arguments, closed by going back; a finished recharge leaves it the same
     * way, to the recharge result when it was paid. With an amount (the card amount the sheet opens it
     * with), the card payment's page for it (CaptchaScreenUi.RechargeWebContent).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun amountScreen(
        quantity: Float,
        checkout: Boolean,
        tokenize: Boolean,
        navController: NavController,
        composer: Composer,
        changed: Int,
    ) {
        composeCall(composer) {
            // Only a positive amount opens the card payment page. Example: 20f opens the page for
            // 20, while 0f or a negative amount opens the balance recharge screen.
            if (quantity > 0f) {
                CaptchaScreenUi.RechargeWebContent(quantity, checkout, tokenize, navController)
            } else {
                // The sheet state is remembered, so its open or closed position survives
                // recomposition.
                val sheetState = rememberModalBottomSheetState()
                // Closing and finishing both just pop this route, so the screen below it decides
                // what comes next.
                BaseDecoder.RechargeBalanceScreen(
                    navController = navController,
                    args = RechargeArgs(quantity, checkout, tokenize),
                    onClose = { navController.popBackStack() },
                    onRechargeFinished = { navController.popBackStack() },
                    modalBottomSheetState = sheetState,
                )
            }
        }
    }
}
