/*
 * Navigates to the register-completed route with a text taken from the step's result.
 */
package targets

import android.content.Context
import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

/**
 * Where the register flow goes once its first step is done, keyed by [action]: 2 is the step's
 * "continue", to the register result with [goTo] (where the flow was opened from: HOME, CART ...)
 * as the result's text when the step gives none.
 */
class TargetNavigation(
    @JvmField val goTo: String,
    @JvmField val action: Int,
    @JvmField val navController: NavController,
    @JvmField val context: Context,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // Only a non-empty String result is used. Null, an empty string or any other type falls
        // back to goTo: a result of 42 with goTo HOME gives registro_completado/HOME.
        val text = (result as? String)?.takeIf { it.isNotEmpty() } ?: goTo
        navController.navigate("registro_completado/$text")
    }
}
