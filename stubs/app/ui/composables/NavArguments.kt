// Facade for navigation-common's navArgument(name, builder) under the name the root route table imports.
package app.ui.composables

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

/** navArgument: [builder] (a NavOptionsInit block) sets the argument's type and default. */
fun buildNavArgument(name: String, builder: (NavArgumentBuilder) -> Unit): NamedNavArgument =
    navArgument(name) { builder(this) }
