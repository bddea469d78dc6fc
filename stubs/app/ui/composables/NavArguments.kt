// Facade for navigation-common's navArgument(name, builder) under the name the root route table imports.
package app.ui.composables

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

/**
 * navArgument: [builder] (a NavOptionsInit block, a Function1 over Any?) sets the argument's type
 * and default on the NavArgumentBuilder.
 */
@Suppress("UNCHECKED_CAST")
fun buildNavArgument(name: String, builder: Any): NamedNavArgument =
    navArgument(name) { (builder as (NavArgumentBuilder) -> Unit)(this) }
