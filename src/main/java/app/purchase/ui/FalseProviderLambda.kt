/*
 * A singleton factory that returns a new Compose mutable state set to false on every call.
 */
package app.purchase.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object FalseProviderLambda : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }


}
