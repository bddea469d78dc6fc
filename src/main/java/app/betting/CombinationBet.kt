package app.betting

/**
 * A combination bet made on a game's combination screen: the numbers picked ([bets]) for each of
 * the [combinations] generated, its [price], its [type], and its position ([index]) among the
 * screen's combinations. [count] is the number of draws it is played in, from [firstDate] to the
 * last of [dates].
 * The cart edits and deletes it as one of its series (EditProductClick, DeleteProductClick), so it is
 * one: named by its game, priced at [price]; its numbers are in [combinations].
 */
class CombinationBet(
    val gameId: String,
    val price: Float,
    val bets: List<*>,
    val combinations: List<*>,
    val type: BetVariant,
    val index: Int,
    val count: Int = 1,
    firstDate: String = "",
    dates: List<String> = emptyList(),
) : Series(
    gameId, gameId, firstDate, dates, price.toDouble(),
    LotteryFields(emptyList(), firstDate), repeats = false,
)
