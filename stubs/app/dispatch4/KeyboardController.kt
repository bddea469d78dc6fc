// Facade for androidx.compose.ui.platform.SoftwareKeyboardController under the shrinker's names in app.dispatch4 (c2_2 the interface, j1_2 the implementation the code casts to before hiding the keyboard).
package app.dispatch4

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias c2_2 = SoftwareKeyboardController

/**
 * Both names stand for the interface here, so any keyboard controller passes the cast.
 */
typealias j1_2 = SoftwareKeyboardController

/** SoftwareKeyboardController.hide(). */
fun SoftwareKeyboardController.a() = hide()
