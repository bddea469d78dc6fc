/*
 * Supplies the consent list picked by the index fixed at construction: index 0 builds buttons from
 * the screen state, any other index takes a stored item list.
 */
package app.consent6

import app.callback.ActionCallback
import app.consent.ui2.ButtonListFactory

class ConsentListProvider(private val viewModel: ScreenState, private val index: Int) :
    ActionCallback {
    override fun invoke(): List<ConsentData> {
        return when (index) {
            // The first argument tells the factory whether the settings repository holds a
            // payload; the flow is read at call time, not at construction.
            0 -> ButtonListFactory.resolveButtons(viewModel.settings.repository?.payload != null, viewModel.secondaryFlow.value, viewModel.source, viewModel.repository)
            else -> if (viewModel.enabled) viewModel.settings.primaryItems else viewModel.settings.secondaryItems
        }
    }
}
