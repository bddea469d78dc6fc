package lotteries

/** One lottery of the feed's lotteries section: its id, name, description, colour (#RRGGBB) and image url. */
data class Lottery(
    val id: String,
    val name: String,
    val description: String,
    val color: String,
    val image: String,
)

/**
 * The feed's lotteries section: its texts (each null when the feed leaves it out, the screen then
 * uses its own string) and the lotteries in it.
 */
data class LotteryFeed(
    val title: String?,
    val subtitle: String?,
    val buttonText: String?,
    val lotteries: List<Lottery>,
)
