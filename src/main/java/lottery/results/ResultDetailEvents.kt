package lottery.results

/**
 * Asks the results of the selected product for one draw date (yyyyMMdd, as the API takes it).
 */
data class GetResultsDate(val date: String) : Session()

/**
 * The play-now button of a result detail; carries the product name and whether it is passive.
 */
data class OnClickPlayNow(val product: String, val isPassive: Boolean) : Session()

/**
 * A product tab of the result detail screen; carries the product name and whether it is passive.
 */
data class OnClickTab2(val product: String, val isPassive: Boolean) : Session()

/**
 * The date error of the result detail screen was shown; carries the product name and whether it is
 * passive.
 */
data class OnDateErrorShown(val product: String, val isPassive: Boolean) : Session()

/**
 * Reloads the detail from the model selected in the shared results source.
 */
object RefreshResults : Session()

/**
 * Dismisses the detail screen's error.
 */
object CombinationType : Session()
