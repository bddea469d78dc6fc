package es.valrelor.juegosonce.mobile.features.home.ui

import app.balance.AnalyticsProvider
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import analytics.AnalyticsTracker

/**
 * ViewModel that listens to the navigation destination changes of the Home.
 * @param analytics Analytics
 */
class HomeNavigationViewModel(val analytics: AnalyticsProvider) : ViewModel(), NavController.OnDestinationChangedListener {
    /**
     * Logs the route of the new destination as a screen view.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        (analytics as AnalyticsTracker).logScreenView(destination.route)
    }
}
