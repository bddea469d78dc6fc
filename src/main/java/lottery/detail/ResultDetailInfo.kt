package lottery.detail

/** The callback of a result's prize list (ResultItem.renderPrizes). */
typealias ResultDetailInfo = () -> Unit
