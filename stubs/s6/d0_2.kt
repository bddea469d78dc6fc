// Facade for androidx.navigation.NavController under the shrinker's name s6.d0_2 (navigation-runtime 2.9).
package s6

import android.content.Context
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavigatorProvider
import kotlinx.coroutines.flow.Flow

typealias d0_2 = NavController

/** navigate$default(controller, route, navOptions, navigatorExtras, mask): the masked arguments take their defaults. */
fun NavController.Companion.p(controller: NavController, route: String, navOptions: NavOptions?, mask: Int) {
    // Only mask bit 2 (navOptions) is read, and navigatorExtras is always null because this form
    // takes no extras argument.
    controller.navigate(route, if ((mask and 2) != 0) null else navOptions, null)
}

/** popBackStack(route, inclusive = false, saveState = false). */
fun NavController.Companion.r(controller: NavController, route: String): Boolean =
    controller.popBackStack(route, false, false)

/** navigate(route). */
fun NavController.p(route: String) {
    navigate(route, null, null)
}

/** popBackStack(). */
fun NavController.q(): Boolean = popBackStack()

/** previousBackStackEntry. */
fun NavController.l(): NavBackStackEntry? = previousBackStackEntry

/** addOnDestinationChangedListener(listener). */
fun NavController.b(listener: NavController.OnDestinationChangedListener) {
    addOnDestinationChangedListener(listener)
}

/** context. */
val NavController.a_3: Context
    get() = context

/** navigatorProvider. */
val NavController.v: NavigatorProvider
    get() = navigatorProvider

/** currentBackStackEntryFlow. */
val NavController.D: Flow<NavBackStackEntry>
    get() = currentBackStackEntryFlow

/** navigate(route) { builder }. */
fun NavController.n(route: String, builder: (NavOptionsBuilder) -> Unit) {
    navigate(route, builder)
}

/** navigate(route) { builder } with a block written as kotlin.jvm.functions.Function1 (the code's Lambda subclasses). */
@JvmName("nJvmFunction")
fun NavController.n(route: String, builder: kotlin.jvm.functions.Function1<in NavOptionsBuilder, Unit>) {
    navigate(route) { builder.invoke(this) }
}

/** navigate(route) { builder } with a block whose result is ignored (the merged lambdas typed (Any?) -> Any?). */
@JvmName("nAnyResult")
fun NavController.n(route: String, builder: (NavOptionsBuilder) -> Any?) {
    navigate(route) { builder(this) }
}
