// Facade for NavController.navigate(route, builder) where the options block is one of the app's merged lambda classes written as kotlin.jvm.functions.Function1, as the merged actions pass it.
package s6

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** navigate(route) { block(this) }. */
@JvmName("navigateJvmFunction")
fun NavController.navigate(route: String, block: kotlin.jvm.functions.Function1<in NavOptionsBuilder, Unit>) =
    navigate(route) { block.invoke(this) }
