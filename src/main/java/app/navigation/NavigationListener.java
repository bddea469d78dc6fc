/*
 * Forwards each navigation destination change to analytics: the listener keeps the view model
 * passed at construction and, on every change, reads the entry's route and logs it as a screen
 * view through the view model's analytics field.
 */
package app.navigation;

import androidx.annotation.NonNull;

import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel;

import analytics.AnalyticsTracker;
import routing.NavBackStackEntry;
import androidx.navigation.NavController;
import routing.OnDestinationChangedListener;

/**
 * Passes the route of each new destination to the view model's analytics tracker.
 */
public final class NavigationListener implements OnDestinationChangedListener {

    public final NavigationViewModel viewModel;

    public NavigationListener(final @NonNull NavigationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDestinationChanged(final @NonNull NavController controller, final @NonNull NavBackStackEntry entry) {
        String route = entry.getRoute();
        ((AnalyticsTracker) viewModel.analytics).logScreenView(route);
    }
}
