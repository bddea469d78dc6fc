// Facade: backnav.BackDispatcher is androidx.activity's OnBackPressedDispatcher under the shrunk code's name.
package backnav

import androidx.activity.OnBackPressedDispatcher

typealias BackDispatcher = OnBackPressedDispatcher

/** OnBackPressedDispatcher.onBackPressed(): runs the enabled back callbacks, or the fallback. */
fun BackDispatcher.dispatchBack() = onBackPressed()
