/*
 * Collects a session flow into the collapsing toolbar's state; the kind fixed at construction
 * decides which field each emitted value replaces.
 */
package app.calvoro.ui

import app.balance.Balance
import es.valrelor.juegosonce.mobile.features.calvoro.ui.composables.collapsingToolbar.CollapsingToolbarViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes what the session flows send into the toolbar's state: kind 0 the login answer, any other
 * kind the balance (its total).
 */
class ViewModelEmitter(
    val viewModel: CollapsingToolbarViewModel,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = viewModel.toolbarState
        // Kind 0 expects Booleans; any other kind casts to Balance, so a flow of the wrong type
        // throws ClassCastException.
        if (kind == 0) {
            state.value = state.value.copy(isUserLogged = value as Boolean)
        } else {
            state.value = state.value.copy(balance = (value as Balance).totalBalance)
        }
    }
}
