// Facade for NavController.navigate(route, builder) where the options block is one of the app's merged lambda classes (a Function1 over Any?), as the merged actions pass it.
package s6

import androidx.navigation.NavController

/** navigate(route) { block(this) }. */
fun NavController.navigate(route: String, block: Function1<Any?, Unit>) = navigate(route) { block.invoke(this) }
