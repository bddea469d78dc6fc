package navigation

import app.navigation.NavigationListener

/**
 * The listener that the main route adds to the NavController: each new destination's route goes
 * to the navigation view model's analytics (app.navigation.NavigationListener).
 */
typealias NavigationDestinationListener = NavigationListener
