package app.purchase.ui

/** The callback a result's prize list calls when it is tapped (ResultItem.renderPrizes). */
typealias PrizesContext = () -> Unit
