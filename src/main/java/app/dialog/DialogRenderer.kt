/*
 * Evaluates the app config for the start flow: forced update, closed days, maintenance and the
 * warning. Each check reads only the model and, through AppConfigRules, the current time, and
 * keeps no state, so repeated calls follow the clock. isAcceptable combines the three blocking
 * checks, while the warning only yields text.
 */
package app.dialog

import app.appconfig.AppConfigRules
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.Day

/**
 * The app config checks that AppConfigRules.toStableModel reads, as written in decompiled form in
 * app/ui/compose3/DialogRenderer.kt (findBlockingCloseDay, isMaintenanceActive,
 * isForceUpdateRequired, getWarningMessage).
 */
object DialogRenderer {
    /** The version this build reports when it is compared with forceUpdate.version. */
    private const val APP_VERSION = "4.0.2"

    /** True when forceUpdate.version is above the app version, compared part by part. */
    fun appNotUpdated(model: AppConfigModel): Boolean {
        // With no required version, no update is forced.
        val minVersion = model.forceUpdate?.version ?: return false
        // Anything after a "-" is cut off, so a suffixed build is compared by its numeric part only.
        val currentVersion = APP_VERSION.split("-").getOrNull(0)
        // Parts that are not numbers are dropped rather than failing, so "4.x.1" reads as [4, 1].
        val minParts = minVersion.split(".").mapNotNull { it.toIntOrNull() }
        // The build's version becomes [4, 0, 2]. If no part were numeric, the list would be empty
        // and no comparison would be made.
        val currentParts = currentVersion?.split(".")?.mapNotNull { it.toIntOrNull() } ?: emptyList()
        return minParts.zip(currentParts)
            .firstOrNull { it.first != it.second }
            ?.let { (min, current) -> min > current }
            ?: false
    }

    /**
     * The first closeApp day not marked deleted (delete exactly false) whose date, start and end
     * hours hold now; null when there is none.
     */
    fun dayAppClosed(model: AppConfigModel): Day? =
        model.closeApp?.days?.find { day ->
            day.delete == false && AppConfigRules.isWithinWindow(day.date, day.start, null, day.end)
        }

    /** The force-update dialog is due when the app is below the required version. */
    fun needCheck(model: AppConfigModel): Boolean = appNotUpdated(model)

    /** True when any maintenance day's own date range holds now. */
    fun isClosedByMaintenance(model: AppConfigModel): Boolean {
        // No maintenance section, or no days list, means not closed.
        val days = model.maintenance?.days ?: return false
        // In the argument order warningMessage uses (start hour, start date, end hour, end date),
        // a day supplies its start, its date and its end, with no end date. A null day passes
        // nulls for AppConfigRules to judge.
        return days.any { day -> AppConfigRules.isNowInRangeNormalized(day?.start, day?.date, day?.end, null) }
    }

    /** The warning's message while its start and end dates and hours hold now, else null. */
    fun warningMessage(model: AppConfigModel): String? {
        val warning = model.warning
        // The range check runs even without a warning, with nulls for every bound.
        val inRange = AppConfigRules.isNowInRangeNormalized(
            warning?.startHour, warning?.startDate, warning?.endHour, warning?.endDate
        )
        // The check's answer counts only when a warning exists; a warning in range with a null
        // message still yields null.
        return if (inRange && warning != null) warning.message else null
    }

    /** The permission screen's config check: true while the app may be used (no closed day, no maintenance, no required update). */
    fun isAcceptable(model: AppConfigModel): Boolean =
        dayAppClosed(model) == null && !isClosedByMaintenance(model) && !appNotUpdated(model)

    /** The warning in force, as the permission screen hashes it; empty when there is none. */
    fun getInfo(model: AppConfigModel): String = warningMessage(model) ?: ""

    /** True unless the app is below the version the config requires. */
    fun isVersionAcceptable(model: AppConfigModel): Boolean = !appNotUpdated(model)

    /** The force-update message of the config, null when it has none. */
    fun getVersionNote(model: AppConfigModel): String? = model.forceUpdate?.message?.ifEmpty { null }
}
