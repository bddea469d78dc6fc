// Facades for androidx.navigation.compose's navigators under the shrinker's names in u6.
package u6

/** ComposeNavigator. */
typealias i_2 = androidx.navigation.compose.ComposeNavigator

/** DialogNavigator. */
typealias l_2 = androidx.navigation.compose.DialogNavigator
