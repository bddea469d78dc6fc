package lottery.results

/**
 * The "see more results" button of the results screen.
 */
object OnShowMore : ResultDetailBase()

/**
 * Retries after a loading error of the results screen.
 */
object OnRetry : ResultDetailBase()

/**
 * Turns the extra bottom padding of the results screen on or off.
 */
data class OnToggleHighlight(val enabled: Boolean) : ResultDetailBase()
