/*
 * A session value carrying a product string and a passive flag.
 */
package lottery.results

data class ShowCalendar(val product: String, val isPassive: Boolean) : Session()
