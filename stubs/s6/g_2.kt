// Facade for androidx.navigation.NavArgument under the shrinker's name s6.g_2.
package s6

import androidx.navigation.NavArgument

typealias g_2 = NavArgument

/** isNullable. */
val NavArgument.b: Boolean
    get() = isNullable

/** isDefaultValuePresent. */
val NavArgument.c: Boolean
    get() = isDefaultValuePresent
