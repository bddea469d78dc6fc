// Facade for the navigation library's merged lambda class that the shrinker named s6.b_2: `o` is the
// default block of NavOptionsBuilder.popUpTo (it sets nothing).
package s6

import androidx.navigation.PopUpToBuilder

object b_2 {
    @JvmField
    val o: (PopUpToBuilder) -> Unit = {}
}
