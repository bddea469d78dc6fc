/*
 * Data-class tab item holding a single product string, compared by value.
 */
package lottery.results

data class OnClickTab(val product: String) : BaseTabItem()
