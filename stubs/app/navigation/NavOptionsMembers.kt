// Facade for NavOptionsBuilder.launchSingleTop under the name that the app.navigation option blocks set.
package app.navigation

import androidx.navigation.NavOptionsBuilder

/** launchSingleTop: the target is not stacked twice when it is already on top. */
var NavOptionsBuilder.singleTop: Boolean
    get() = launchSingleTop
    set(value) {
        launchSingleTop = value
    }
