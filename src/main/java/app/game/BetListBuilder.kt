/*
 * Adds two items to the i1.v_2 scope in order. The first LazyItemContent holds the first-change
 * callback and lastValidAction. The second holds is1Played, the second-change callback and
 * secondFocusManager. Both share padding and listModel.
 */
package app.game

class BetListBuilder(
    val onFirstChange: (Any?) -> Unit,
    val hasMoreThanOneMainValue: Boolean,
    val padding: g1.g1_2,
    val listModel: GameDropdownModel,
    val lastValidAction: w2.q_2,
    val is1Played: Boolean,
    val onSecondChange: (Any?) -> Unit,
    val secondFocusManager: w2.q_2
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val scope = p1 as i1.v_2
        i1.v_2.a(
            scope,
            null,
            n2.b_2(
                -182037018,
                LazyItemContent(
                    onFirstChange,
                    hasMoreThanOneMainValue,
                    padding,
                    listModel,
                    lastValidAction
                ),
                true
            ),
            3
        )
        // This call passes the Boolean before the callback, the reverse of the call above, and
        // that order is what picks the other LazyItemContent constructor.
        i1.v_2.a(
            scope,
            null,
            n2.b_2(
                -1438514737,
                LazyItemContent(
                    is1Played,
                    onSecondChange,
                    padding,
                    listModel,
                    secondFocusManager
                ),
                true
            ),
            3
        )
    }
}
