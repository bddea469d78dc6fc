// Facade for androidx.navigation.NavOptionsBuilder under the shrinker's name s6.h0_2.
package s6

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

typealias h0_2 = NavOptionsBuilder

/** popUpTo(id) { ... }. */
fun NavOptionsBuilder.a(id: Int, popUpToBuilder: (PopUpToBuilder) -> Unit) {
    popUpTo(id, popUpToBuilder)
}

/** popUpTo(route) { ... }. */
fun NavOptionsBuilder.b(route: String, popUpToBuilder: (PopUpToBuilder) -> Unit) {
    popUpTo(route, popUpToBuilder)
}

/** popUpTo(id) { ... } with a block written as kotlin.jvm.functions.Function1 (the code's Lambda subclasses). */
@JvmName("aJvmFunction")
fun NavOptionsBuilder.a(id: Int, popUpToBuilder: kotlin.jvm.functions.Function1<in PopUpToBuilder, Unit>) {
    popUpTo(id) { popUpToBuilder.invoke(this) }
}

/** popUpTo(route) { ... } with a block written as kotlin.jvm.functions.Function1 (the code's Lambda subclasses). */
@JvmName("bJvmFunction")
fun NavOptionsBuilder.b(route: String, popUpToBuilder: kotlin.jvm.functions.Function1<in PopUpToBuilder, Unit>) {
    popUpTo(route) { popUpToBuilder.invoke(this) }
}

/** launchSingleTop. */
var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) {
        launchSingleTop = value
    }
