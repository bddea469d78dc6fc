/*
 * Forwards navigation destination changes to the injected Analytics instance as screen events,
 * once registered on a NavController.
 */
package es.valrelor.juegosonce.mobile.features.home.ui.composables

import android.os.Bundle
import androidx.lifecycle.ViewModel
import analytics.Analytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavController.OnDestinationChangedListener

/**
 * Callbacks arrive only after this instance is passed to
 * NavController.addOnDestinationChangedListener.
 */
@HiltViewModel
internal class HomeNavigationViewModel @Inject constructor(
    private val analytics: Analytics
): ViewModel(), OnDestinationChangedListener {
    // Reports the route of every destination reached as a screen view.
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Arguments are ignored, so destinations that differ only by their arguments report the
        // same route, and the route may be null for destinations declared without one.
        analytics.trackScreen(destination.route)
    }
}
