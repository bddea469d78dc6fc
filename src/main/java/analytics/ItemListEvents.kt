package analytics

/*
 * The lottery view model's names for the item-list analytics events: an item is a
 * [ProductPosition], a tap on one is a [LotteryListClick] and the list shown is a [LotteryListView].
 */

/** One product of a list: its code, its name and its position (as [ProductPosition]'s index). */
fun AnalyticsItem(id: String, name: String, index: Int): ProductPosition = ProductPosition(id, name, index.toLong())

/** The tap on [LotteryListClick.index] of a list (select_item). */
typealias SelectItemEvent = LotteryListClick

/** The products of a list as it is shown (view_item_list). */
fun ViewItemListEvent(items: List<ProductPosition>): LotteryListView = LotteryListView(ArrayList(items))
