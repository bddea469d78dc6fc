package product

/**
 * A product screen's header (the jackpot's title, colour and amount) as the Calvoro screen builds
 * it: the collapsing toolbar's model, whose three-value constructor fills in the Calvoro artwork.
 */
typealias ProductHeader = app.calvoro.ui.ProductToolbarModel
