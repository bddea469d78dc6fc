/*
 * Checks ResultsViewModelShared.filterByNameAndDate, which returns the tab title paired with the
 * items kept for it. Dates are built relative to today in yyyyMMdd form, so the window test does
 * not age.
 */
package es.valrelor.juegosonce.mobile.features.results

import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared
import lottery.results.ResultDetailFactory
import lottery.results.ResultItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A results tab shows its game's draws of the last eight days, by the game's exact title. */
@RunWith(RobolectricTestRunner::class)
class ResultsTabGroupsTest {

    private fun daysAgo(days: Long) = LocalDate.now().minusDays(days).format(DateTimeFormatter.ofPattern("yyyyMMdd"))

    private fun result(type: String, date: String): ResultItem =
        ResultDetailFactory.createResultDetail(ResultProductApiModel(date, type, "", "1", null), emptyList(), emptyMap(), emptyMap(), emptyMap())

    @Test
    fun aTabKeepsItsGamesDrawsOfTheLastEightDays() {
        // Of draws dated 1, 7, 9 and -2 days ago with the tab's type code, only 1 and 7 are kept.
        // Nine days falls outside the eight-day window, and the future draw is excluded too. The
        // recent draw with another type code is dropped by title.
        val recent = result("U", daysAgo(1))
        val week = result("U", daysAgo(7))
        val old = result("U", daysAgo(9))
        val future = result("U", daysAgo(-2))
        val other = result("P", daysAgo(1))
        val (name, items) = ResultsViewModelShared.filterByNameAndDate("Super 11", listOf(recent, week, old, future, other))
        assertEquals("Super 11", name)
        assertEquals(listOf(recent, week), items)
        // the title must match exactly
        assertEquals(emptyList<ResultItem>(), ResultsViewModelShared.filterByNameAndDate("Super Once", listOf(recent)).second)
    }
}
