// Facade for navigation-compose's NavGraphBuilder.composable under the merged name app.home.ui.UiComponents
// that the root route table calls (showTextDialog with its default mask, showTextDialogDefault without), and
// DefaultTabbedListSection, a content wrapper the shrinker merged under the same name.
package app.home.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.sheets.SheetRenderer

object UiComponents {
    /**
     * composable(route, arguments, content): bit 1 of [mask] leaves the arguments at their default
     * (none), bit 2 the deep links; the transitions are not among the arguments the call keeps, so
     * they keep their defaults.
     */
    @JvmStatic
    fun showTextDialog(
        scope: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        content: ComposableLambda,
        mask: Int,
    ) {
        val args = if (mask and 0x2 != 0 || arguments == null) emptyList() else arguments
        scope.composable(route, args) { entry -> SheetRenderer.routeContent(content, this, entry, currentComposer) }
    }

    /** composable(route, arguments, content) with every argument given. */
    @JvmStatic
    fun showTextDialogDefault(
        scope: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>,
        content: ComposableLambda,
    ) {
        scope.composable(route, arguments) { entry -> SheetRenderer.routeContent(content, this, entry, currentComposer) }
    }

    /**
     * The merged content wrapper whose body (ComposeContentLambda kind 0) runs the content, skipping when
     * nothing changed, in its own restart group (ComposeContentLambda kind 1 is the same restart).
     */
    @JvmStatic
    fun DefaultTabbedListSection(content: ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
        val group = composer.startRestartGroup(-1725916340)
        if ((changed and 0xb) != 2 || !group.skipping) {
            content.invoke(group, 0)
        } else {
            group.skipToGroupEnd()
        }
        group.endRestartGroup()?.updateScope { next, _ -> DefaultTabbedListSection(content, next, changed or 1) }
    }
}
