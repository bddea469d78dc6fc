/*
 * Ties the home navigation view model to the tab controller for as long as the calling coroutine
 * lives. The model is registered as a destination listener, the coroutine suspends until it is
 * cancelled, and the listener is then removed.
 */
package flows

import androidx.navigation.NavController
import es.valrelor.juegosonce.mobile.features.home.ui.HomeNavigationViewModel
import kotlinx.coroutines.awaitCancellation

/**
 * While the home host is composed (its keyed effect), the home navigation view model hears every
 * destination change of the tab controller (it logs each as a screen view); the listener is removed
 * when the effect is cancelled.
 */
suspend fun observeHomeNavigation(navController: NavController, model: HomeNavigationViewModel) {
    navController.addOnDestinationChangedListener(model)
    try {
        // This never returns normally, so the finally block runs only on cancellation, and that is
        // what removes the listener.
        awaitCancellation()
    } finally {
        navController.removeOnDestinationChangedListener(model)
    }
}
