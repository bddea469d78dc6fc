// Facade for navigation-compose's NavGraphBuilder.composable (with transitions) under the merged name
// app.sheets.SheetRenderer that the root route table calls, with its default mask.
package app.sheets

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object SheetRenderer {
    /**
     * composable(route, arguments, content): bit 1 of [mask] leaves the arguments at their default
     * (none); deep links and the enter/exit transitions are never passed (bits 2-6), so they keep
     * theirs. [content] is the route's composable lambda (scope, entry, composer, changed).
     */
    @JvmStatic
    fun addRoute(
        scope: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        content: ComposableLambda,
        mask: Int,
    ) {
        val args = if (mask and 0x2 != 0 || arguments == null) emptyList() else arguments
        scope.composable(route, args) { entry -> routeContent(content, this, entry, currentComposer) }
    }

    /** Runs the route's lambda as navigation would: its scope, the back stack entry, the composer. */
    internal fun routeContent(content: ComposableLambda, scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer) {
        // The changed flags are always 0 here, which tells the lambda nothing about which of its
        // inputs are unchanged, so it compares them itself.
        content.invoke(scope, entry, composer, 0)
    }
}
