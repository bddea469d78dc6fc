package app.ui.compose

import app.background.uiState
import app.background.updateUiState
import app.home.ui.KeyParams
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import kotlin.jvm.internal.Lambda

// kind 0 publishes a copy of the current UI state; any other kind builds the list state
// from the saved position of the "ResultModule" entry.
class ViewModelAction(
    val model: FeedViewModel,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // A copy is published, so observers get a new instance even when nothing changed.
            model.updateUiState(model.uiState.copy())
            Unit
        }
        else -> {
            // A missing entry falls back to index 0 and offset 0, which is the top of the list.
            val tab = model.pendingGames["ResultModule"] as KeyParams?
            i1.d0_2(tab?.index ?: 0, tab?.scrollOffset ?: 0)
        }
    }
}
