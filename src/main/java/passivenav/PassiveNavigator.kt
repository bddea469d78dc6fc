package passivenav

import androidx.navigation.NavController
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel

/** The passive screen's view model and the controller its results navigate with. */
class PassiveNavigator(
    val viewModel: PassiveViewModel,
    val navController: NavController,
)
