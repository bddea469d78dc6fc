// Facade for androidx.navigation.compose's NavGraphBuilder.composable(route, arguments, content) under the
// readable name navhost.SheetRenderer, called with the content as a composable lambda object.
package navhost

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object SheetRenderer {
    /** builder.composable(route, arguments) { entry -> content(entry) }. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun composable(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument> = emptyList(),
        content: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?>,
    ) {
        builder.composable(route, arguments, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
    }
}
