/*
 * Checks the config rules against the real clock in Madrid time, building every window around the
 * current minute so the same assertions hold whenever the suite runs. Dates and hours are
 * formatted with the config's patterns, dd-MM-yyyy and HH:mm, and passed as strings to
 * AppConfigRules, whose checks take start and end as date and hour pairs; isNowInRangeNormalized
 * takes each hour before its date. DialogRenderer's lookups are checked on whole AppConfigModel
 * values, and toStableModel on the fields it derives. A @Before assumption skips every test at the
 * edges of the day, where a window around now would cross into another date.
 */
package app.appconfig

import app.dialog.DialogRenderer
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.CloseApp
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.Day
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.ForceUpdate
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.Maintenance
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.Warning
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Madrid-time windows of the app config and the checks built on them. */
@RunWith(RobolectricTestRunner::class)
class AppConfigRulesTest {
    private val madrid = ZoneId.of("Europe/Madrid")
    /**
     * Day-first dates with dashes and a 24-hour clock: windowByDateAndHour shows that a
     * slash-separated date is refused, so the exact shape matters.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    private val hourFormat = DateTimeFormatter.ofPattern("HH:mm")

    // Now, truncated to the minute, in Madrid: the configured hours have no seconds.
    private val now = ZonedDateTime.now(madrid).truncatedTo(ChronoUnit.MINUTES)
    private val today = now.format(dateFormat)

    // The one-day windows below span up to an hour each side of now, within today's date: less near
    // midnight, and none in the day's first and last minute.
    private val minuteOfDay = now.hour * 60L + now.minute
    /**
     * Worked example: at 10:15, minuteOfDay is 615 and span is 60, so the window runs from 09:15
     * to 11:15; at 00:30 span is min(60, 29, 1408) = 29, so the window starts at 00:01. The 1 and
     * the 1438 keep before at 00:01 or later and after at 23:58 or earlier.
     */
    private val span = minOf(60L, minuteOfDay - 1, 1438 - minuteOfDay)

    /**
     * span is below 1 when the minute of day is 0, 1, 1438 or 1439, that is at 00:00, 00:01, 23:58
     * and 23:59; a failed assumption makes JUnit report each test as skipped, not failed.
     */
    @Before
    fun awayFromMidnight() = assumeTrue(span >= 1)

    /**
     * Format an instant with the config's own patterns, so every argument below has the exact
     * shape the rules parse.
     */
    private fun date(at: ZonedDateTime) = at.format(dateFormat)
    private fun hour(at: ZonedDateTime) = at.format(hourFormat)

    @Test
    fun windowByDateAndHour() {
        val before = now.minusMinutes(span)
        val after = now.plusMinutes(span)
        // Open from span minutes ago to span minutes ahead, with each date and hour taken from the
        // same instant.
        assertTrue(AppConfigRules.isWithinWindow(date(before), hour(before), date(after), hour(after)))
        // The current minute has begun, so a window starting at it is open; one ending at it is closed.
        assertTrue(AppConfigRules.isWithinWindow(date(now), hour(now), date(after), hour(after)))
        assertFalse(AppConfigRules.isWithinWindow(date(before), hour(before), date(now), hour(now)))
        // Not yet started, already over.
        assertFalse(AppConfigRules.isWithinWindow(date(after), hour(after), date(after.plusDays(1)), "23:59"))
        // Over: it runs from midnight two days before before up to before itself, which has
        // already passed.
        assertFalse(AppConfigRules.isWithinWindow(date(before.minusDays(2)), "00:00", date(before), hour(before)))
        // Without an end date the end hour is read on the start date.
        assertTrue(AppConfigRules.isWithinWindow(date(before), hour(before), null, hour(after)))
        // The start date is yesterday, so the end hour is read on yesterday as well and the window
        // closed a day ago, even though today's clock lies between the two hours.
        assertFalse(AppConfigRules.isWithinWindow(date(now.minusDays(1)), hour(before), null, hour(after)))
        // No start, no end hour, or an unreadable date: closed.
        assertFalse(AppConfigRules.isWithinWindow(null, null, date(after), hour(after)))
        assertFalse(AppConfigRules.isWithinWindow(date(before), hour(before), date(after), null))
        // A slash-separated date does not fit dd-MM-yyyy, so the window counts as closed instead
        // of throwing.
        assertFalse(AppConfigRules.isWithinWindow("2024/05/06", hour(before), date(after), hour(after)))
    }

    @Test
    fun rangeOfOneDayAndMalformedInput() {
        val before = now.minusMinutes(span)
        val after = now.plusMinutes(span)
        // The same one-day range as above, with the hour before the date in each pair.
        assertTrue(AppConfigRules.isNowInRangeNormalized(hour(before), date(before), hour(after), date(after)))
        // Both bounds are exclusive: ending at the current minute is out.
        assertFalse(AppConfigRules.isNowInRangeNormalized(hour(before), date(before), hour(now), date(now)))
        // It starts span minutes ahead, so it has not begun, whatever the null end date stands
        // for.
        assertFalse(AppConfigRules.isNowInRangeNormalized(hour(after), date(after), hour(after.plusHours(1)), null))
        // An end hour before the start hour on the same date never matches.
        assertFalse(AppConfigRules.isNowInRangeNormalized("23:59", date(now.minusDays(1)), "00:01", null))
        // Other shapes give false rather than an exception.
        assertFalse(AppConfigRules.isNowInRangeNormalized("9:30", today, "23:59", null))
        assertFalse(AppConfigRules.isNowInRangeNormalized("", "", "", null))
        assertFalse(AppConfigRules.isNowInRangeNormalized(null, null, null, null))
    }

    @Test
    fun closedDayMaintenanceWarningAndVersion() {
        val before = hour(now.minusMinutes(span))
        val after = hour(now.plusMinutes(span))
        // Builds a day on today's date from before (or the given start) to after; with start =
        // after the day has not begun yet. The assertions look for its title T and message M.
        fun day(delete: Boolean?, start: String = before) =
            Day(id = "1", date = today, start = start, end = after, alertTitle = "T", alertMessage = "M", delete = delete)

        // Only a day marked delete=false closes the app; a missing flag or true does not.
        assertEquals("T", DialogRenderer.dayAppClosed(AppConfigModel(closeApp = CloseApp(days = listOf(day(false)))))?.alertTitle)
        assertNull(DialogRenderer.dayAppClosed(AppConfigModel(closeApp = CloseApp(days = listOf(day(null), day(true))))))
        // delete is false, but the day starts at after: its hours do not hold now, so no closed
        // day is found.
        assertNull(DialogRenderer.dayAppClosed(AppConfigModel(closeApp = CloseApp(days = listOf(day(false, start = after))))))

        // Maintenance: only the days holding now give their messages, joined by two line breaks.
        val maintenance = AppConfigModel(
            maintenance = Maintenance(days = listOf(day(null), day(null).copy(alertMessage = "N"), day(null, start = after)))
        )
        // The first two days hold now, so maintenance applies; the third starts at after and is
        // left out.
        assertTrue(DialogRenderer.isClosedByMaintenance(maintenance))
        // Worked: the two open days' messages, M and N, in list order with <br><br> between them,
        // give M<br><br>N.
        assertEquals("M<br><br>N", AppConfigRules.toStableModel(maintenance).closedByMaintenanceAlertMessages)
        // A maintenance block with no days list counts as no maintenance rather than failing.
        assertFalse(DialogRenderer.isClosedByMaintenance(AppConfigModel(maintenance = Maintenance(days = null))))

        // Warning: its message while its range holds now.
        val warning = Warning(message = "W", startDate = today, startHour = before, endDate = today, endHour = after)
        assertEquals("W", DialogRenderer.warningMessage(AppConfigModel(warning = warning)))
        // Moving the start hour to after puts now before the range, so no warning is returned.
        assertNull(DialogRenderer.warningMessage(AppConfigModel(warning = warning.copy(startHour = after))))
        // An empty model has no warning, so the derived message is null.
        assertNull(AppConfigRules.toStableModel(AppConfigModel()).showWarningMessage)

        // Version 4.0.2 against the required one, part by part; a suffix is ignored, an empty one asks nothing.
        assertTrue(DialogRenderer.appNotUpdated(AppConfigModel(forceUpdate = ForceUpdate(version = "4.1.0"))))
        // Compared as numbers, the third parts are 10 and 2, so 4.0.10 is newer; a text comparison
        // would put 4.0.10 before 4.0.2.
        assertTrue(DialogRenderer.appNotUpdated(AppConfigModel(forceUpdate = ForceUpdate(version = "4.0.10"))))
        // Equal in every part: nothing to update.
        assertFalse(DialogRenderer.appNotUpdated(AppConfigModel(forceUpdate = ForceUpdate(version = "4.0.2"))))
        // A first part of 3 is below 4, so an older requirement asks nothing.
        assertFalse(DialogRenderer.appNotUpdated(AppConfigModel(forceUpdate = ForceUpdate(version = "3.9.9"))))
        assertFalse(DialogRenderer.appNotUpdated(AppConfigModel(forceUpdate = ForceUpdate(version = ""))))
        // With no forceUpdate block, the stable model asks for no version check.
        assertFalse(AppConfigRules.toStableModel(AppConfigModel()).needCheck)
    }
}
