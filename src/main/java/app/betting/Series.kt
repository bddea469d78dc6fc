package app.betting

/**
 * A bet on one game's numbers for one or more draws, as the cart lists it: [name] is the
 * product's name, [firstDate] the first draw's date and [dates] every draw's date, [score] the
 * price, [lotteryFields] the numbers and the draw, [repeats] whether it is a subscription that
 * repeats; [request] is the purchase request the product is bought with (PurchaseActive), which a
 * play gives the product as it goes to the cart.
 */
open class Series(
    val name: String,
    override val gameCode: String,
    val firstDate: String,
    val dates: List<String>,
    val score: Double,
    val lotteryFields: LotteryFields,
    val repeats: Boolean,
    var request: app.session.ImageModel? = null,
) : CartItem()
