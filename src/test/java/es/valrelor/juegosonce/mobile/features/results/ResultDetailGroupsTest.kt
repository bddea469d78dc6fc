/*
 * Builds ResultItem values through ResultDetailFactory from minimal API models. It then runs a
 * ResultModel through addExtraordinaryGroup and removeHiddenGroups, in that order. The first test
 * expects a placeholder group named after the extraordinary draw, holding only DEFAULT_STATE,
 * inserted as the fifth of the input groups, while the group with an empty list is removed. The
 * second expects no insertion when an extraordinary group already exists, and an empty group list
 * to stay empty.
 */
package es.valrelor.juegosonce.mobile.features.results

import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultDetailViewModelShared
import lottery.model.ResultModel
import lottery.results.ResultDetailFactory
import lottery.results.ResultItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The result detail's tabs: the extraordinary draw's place kept fifth, tabs without results dropped. */
@RunWith(RobolectricTestRunner::class)
class ResultDetailGroupsTest {

    /**
     * Only the type code, the pot and the date vary. The empty list and maps give the detail no
     * extra data.
     */
    private fun result(type: String, pot: String = "12345678", date: String = "20261213"): ResultItem =
        ResultDetailFactory.createResultDetail(ResultProductApiModel(date, type, pot, "1", null), emptyList(), emptyMap(), emptyMap(), emptyMap())

    /**
     * The extraordinary group is added before hidden groups are removed, so the placeholder's
     * position is counted among all input groups. The empty group dropped afterwards shifts it
     * from fifth to fourth place.
     */
    private fun detail(model: ResultModel) =
        ResultDetailViewModelShared.removeHiddenGroups(ResultDetailViewModelShared.addExtraordinaryGroup(model))

    @Test
    fun withoutAnExtraordinaryDrawItsPlaceholderTakesTheFifthTab() {
        val daily = result("N")
        val groups = listOf(
            "Cupón Diario" to listOf(daily), "Cuponazo" to emptyList(), "Sueldazo" to listOf(result("D")),
            "Calvoro" to listOf(result("J", "")), "Super 11" to listOf(result("U", "")),
        )
        val shown = detail(ResultModel(daily, groups))
        assertSame(daily, shown.result)
        // The empty second group is gone, and the placeholder sits between the third and fourth
        // non-empty input groups.
        assertEquals(listOf("Cupón Diario", "Sueldazo", "Calvoro", "Extraordinario", "Super 11"), shown.groups.map { it.first })
        assertSame(ResultDetailViewModelShared.DEFAULT_STATE, shown.groups[3].second.single())
    }

    @Test
    fun anExtraordinaryDrawOrNoGroupsLeaveTheTabsAsTheyAre() {
        val extra = result("X", date = "20260715")
        val groups = listOf("Cupón Diario" to listOf(result("N")), "Extraordinario" to listOf(extra), "Cuponazo" to emptyList<ResultItem>())
        assertEquals(listOf("Cupón Diario", "Extraordinario"), detail(ResultModel(extra, groups)).groups.map { it.first })
        // With no groups at all, nothing is added.
        assertEquals(emptyList<Pair<String, List<ResultItem>>>(), detail(ResultModel(extra, emptyList())).groups)
    }
}
