package results

import detail.ResultDetailArgs
import lottery.results.ResultDetailBase

/** The results screen's event that opens the detail of a result. */
data class OpenResultDetailEvent(val args: ResultDetailArgs) : ResultDetailBase()
