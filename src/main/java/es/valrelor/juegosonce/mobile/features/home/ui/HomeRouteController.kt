/*
 * Holds the cart preview's visibility as Compose state, hidden at first, together with the
 * coroutine scope its caller uses; isActive reports whether that scope is still uncancelled.
 */
package es.valrelor.juegosonce.mobile.features.home.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Written from its caller (the bottom bar's route callback, ReceiverFunction1 17): whether the cart
 * preview shows, and the scope that hides it after a route change; active while the scope is.
 */
class HomeRouteController(val scope: CoroutineScope) {
    val cartPreviewVisible: MutableState<Boolean> = mutableStateOf(false)

    fun isActive(): Boolean = scope.isActive
}
