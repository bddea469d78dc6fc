/*
 * Wraps navigation as a plain () -> Unit, so it can go wherever a zero-argument callback is
 * expected.
 */
package contextactions

import android.content.Context
import androidx.navigation.NavController
import home.screen.PersonalAreaAction
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callbacks that need an Android context, keyed by [action]: 11 is the pending
 * verification screen's "verify identity", the same page the personal area opens for it.
 */
class ContextAction(
    @JvmField val action: Int,
    @JvmField val context: Context,
    @JvmField val navController: NavController,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // A new PersonalAreaAction is built on the held controller with 24 and run at once, so
        // each call navigates again.
        PersonalAreaAction(navController, 24).invoke()
    }
}
