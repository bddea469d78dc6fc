// Facade for the new destination of androidx.navigation's OnDestinationChangedListener as the app's listener reads it (its route).
package routing;

import androidx.navigation.NavDestination;

public final class NavBackStackEntry {
    public final NavDestination destination;

    public NavBackStackEntry(NavDestination destination) {
        this.destination = destination;
    }

    /** destination.getRoute(). */
    public String getRoute() {
        return destination.getRoute();
    }
}
