package state

import app.balance.ApiError
import es.valrelor.juegosonce.mobile.features.velnolio.data.VelnolioResponse

/**
 * The scratch-card screen's state: the dialog shown over it, the loaded content or the error of
 * loading it, whether the total is shown and whether a load is under way. The screen starts with
 * everything off and nothing loaded.
 */
data class RascasState(
    val showDialog: Boolean,
    val velnolio: VelnolioResponse?,
    val error: ApiError?,
    val showTotal: Boolean,
    val isLoading: Boolean,
    // The screen's height limit while its list is scrolled to the header, null when there is none.
    val maxUiHeight: Int? = null,
    // The background is tinted while the content loads (SwitchingSuspendLambda 3 sets it).
    val tintBackground: Boolean = false,
    // A load's data is being applied; the header effect clears it.
    val loadingData: Boolean = false,
)
