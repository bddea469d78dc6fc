// Facade for androidx.navigation.NavType's companion (its static types) under the shrinker's name s6.o0_2.
package s6

import androidx.navigation.NavType

object o0_2 {
    /** NavType.IntType. */
    @JvmField val b: NavType<Int> = NavType.IntType
    /** NavType.FloatType. */
    @JvmField val g: NavType<Float> = NavType.FloatType
    /** NavType.BoolType. */
    @JvmField val i: NavType<Boolean> = NavType.BoolType
    /** NavType.StringType. */
    @JvmField val k: NavType<String?> = NavType.StringType
}
