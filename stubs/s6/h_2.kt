// Facade for androidx.navigation.NavArgumentBuilder under the shrinker's name s6.h_2. The shrunk
// builder kept a NavArgument.Builder in field `a` (`a.c` its type, `a.a` its nullable flag); here `a`
// hands each of those on to the real builder.
package s6

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

typealias h_2 = NavArgumentBuilder

/** defaultValue = value. */
fun NavArgumentBuilder.a(value: Any?) {
    defaultValue = value
}

/** The argument being built: `c` is its type, `a` its nullable flag. */
val NavArgumentBuilder.a: NavArgumentFields
    get() = NavArgumentFields(this)

/** NavArgument.Builder's fields as the shrunk code names them, handed on to the real NavArgumentBuilder. */
class NavArgumentFields(private val builder: NavArgumentBuilder) {
    var c: NavType<*>
        get() = builder.type
        set(value) {
            builder.type = value
        }
    var a: Boolean
        get() = builder.nullable
        set(value) {
            builder.nullable = value
        }
}
