package app.purchase.ui

/** The callback of a result's prize list (ResultItem.renderPrizes). */
typealias PrizesViewModel = () -> Unit
