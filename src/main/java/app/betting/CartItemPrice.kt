package app.betting

/**
 * What a cart product costs: a series its score (the price the cart adds up, as CartContent.total
 * does), a combination bet its price.
 */
val CartItem.price: Double
    get() = when (this) {
        is Series -> score
        is CombinationBet -> price.toDouble()
        else -> 0.0
    }
