package app.velnolio.ui

import androidx.compose.runtime.MutableState
import analytics.AnalyticsTracker
import flowops.FlowUtils
import params.AnalyticsParams
import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
import kotlin.jvm.internal.Lambda

internal class VelnolioLoadAction(
    private val viewModel: VelnolioViewModel,
    private val loadingState: MutableState<Boolean>,
    private val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Kind 0 marks loading as started and logs the "destacados" action on the velnolio screen. Any
     * other kind hides the dialog, but only while loadingState is true.
     */
    override fun invoke() {
        if (kind == 0) {
            loadingState.value = true
            val analytics = viewModel.analytics as AnalyticsTracker
            analytics.logEvent(
                "velnolio",
                FlowUtils.paramsOf(
                    AnalyticsParams.screenParam(analytics, "screen", "velnolio"),
                    Pair("action", "destacados"),
                ),
                true,
            )
        } else {
            if (loadingState.value) {
                // The UI state is replaced with a copy, so only showDialog changes.
                viewModel.uiState = viewModel.uiState.copy(showDialog = false)
            }
        }
    }
}
