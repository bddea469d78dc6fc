// Facade for androidx.navigation.PopUpToBuilder under the shrinker's name s6.u0_2.
package s6

import androidx.navigation.PopUpToBuilder

typealias u0_2 = PopUpToBuilder

/** inclusive. */
var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) {
        inclusive = value
    }

/** saveState. */
var PopUpToBuilder.b: Boolean
    get() = saveState
    set(value) {
        saveState = value
    }
