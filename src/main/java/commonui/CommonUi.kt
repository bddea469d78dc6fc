/*
 * Serves navigation routes: a view-model factory built through the caller's composer, and the
 * checkout screen reached through entryScreen, which fills in the Hilt view model when none is
 * given. The screen only reads the view model's state and reports every choice through the
 * callbacks, leaving navigation to the caller.
 */
package commonui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.checkout.ui.CheckoutViewModel
import r2.composeCall
import viewmodels.ViewModelFactories

/**
 * Shared pieces of the route content: the view-model factory of a destination (Hilt's, over the
 * owner's default factory) and the screen of the route "checkout_finalizar_compra".
 */
object CommonUi {

    /** createHiltViewModelFactory(owner) (hilt-navigation-compose), read through the caller's composer. */
    @JvmStatic
    fun viewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        ViewModelFactories.createFactory(owner, composer)

    /**
     * The checkout of the cart: its products, the balance and the weekly expense, with the way back,
     * on to the purchase, to a recharge of the balance, and to the error screen when the session is
     * gone. A null [model] is the screen's default (the Hilt view model of the entry).
     */
    @JvmStatic
    fun entryScreen(
        model: CheckoutViewModel?,
        onBack: () -> Unit,
        onPurchase: () -> Unit,
        onRecharge: () -> Unit,
        onError: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Runs the content under the explicit composer the route passes in.
        composeCall(composer) {
            // hiltViewModel is scoped to the nearest ViewModelStoreOwner, so the same entry keeps
            // the same model across recompositions.
            CheckoutScreen(model ?: hiltViewModel(), onBack, onPurchase, onRecharge, onError)
        }
    }

    @Composable
    fun CheckoutScreen(
        model: CheckoutViewModel,
        onBack: () -> Unit,
        onPurchase: () -> Unit,
        onRecharge: () -> Unit,
        onError: () -> Unit,
    ) {
        val state = model.state
        // System back does the same as the back button below.
        BackHandler(onBack = onBack)
        // A session that ends while the checkout is open leaves it for the error screen.
        LaunchedEffect(state.isUserLogged) {
            if (state.isUserLogged == false) onError()
        }
        val total = state.products.size
        Column(
            Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The count fills the title's format argument.
            Text(stringResource(R.string.cart_title, total))
            // Two decimals in the default locale: 12.5 shows as "12.50 €", or "12,50 €" under a
            // Spanish locale.
            Text("%.2f €".format(state.balance))
            Text("%.2f €".format(state.weeklyExpense))
            // Disabled with an empty cart, so the purchase needs at least one product.
            Button(onClick = onPurchase, modifier = Modifier.fillMaxWidth(), enabled = total > 0) {
                Text(stringResource(R.string.common_continue))
            }
            TextButton(onClick = onRecharge, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.personalArea_recharge_balance))
            }
            TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.button_comeBack))
            }
        }
    }
}
