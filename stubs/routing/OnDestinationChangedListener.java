// Facade for androidx.navigation.NavController.OnDestinationChangedListener in the form the app's listener implements it (controller and the new destination, without the arguments).
package routing;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public interface OnDestinationChangedListener extends NavController.OnDestinationChangedListener {

    void onDestinationChanged(NavController controller, NavBackStackEntry entry);

    /** The controller's call: hands on the destination it now shows. */
    @Override
    default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        onDestinationChanged(controller, new NavBackStackEntry(destination));
    }
}
