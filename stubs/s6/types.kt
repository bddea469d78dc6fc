// Facades for androidx.navigation types that the code names only as types, under the shrinker's names in s6.
package s6

import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

/** NavGraph. */
typealias a0_2 = NavGraph

/** NavGraphBuilder(provider, startDestination, route). */
typealias b0_2 = NavGraphBuilder

/** NavOptions. */
typealias g0_2 = NavOptions

/** Navigator. */
typealias r0_2 = Navigator<*>

/** NavigatorProvider. */
typealias s0_2 = NavigatorProvider

/** NavDeepLinkRequest(intent). */
typealias v_2 = NavDeepLinkRequest
