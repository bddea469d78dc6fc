package es.valrelor.juegosonce.mobile.features.home.ui

import app.balance.AnalyticsProvider
import android.os.Bundle
import androidx.lifecycle.ViewModel
import navigation.DestinationChangeListener
import navigation.RouteController
import navigation.RouteDestination
import analytics.AnalyticsTracker

/**
 * ViewModel that listens to the navigation destination changes of the Home.
 * @param analytics Analytics
 */
class HomeNavigationViewModel(val analytics: AnalyticsProvider) : ViewModel(), DestinationChangeListener {
    /**
     * Logs the route of the new destination as a screen view.
     */
    override fun onDestinationChanged(
        controller: RouteController,
        destination: RouteDestination,
        arguments: Bundle?
    ) {
        (analytics as AnalyticsTracker).logScreenView(destination.route)
    }
}
