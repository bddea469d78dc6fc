package resultsactions

import lottery.results.ResultDetailBase

/** Receiver of the results screen's events (the form of ResultsViewModelShared.onUiEvent). */
typealias ResultsEventHandler = (ResultDetailBase) -> Unit
