package appconfig

import app.appconfig.AppConfigRules
import java.time.ZoneId

/**
 * Whether an entry of the app config closes its function now (the login's entry, a payment
 * method's entry): the login and payment screens read it this way (MultiStateSuspendLambda 10 and
 * 25). An entry stands for a closure: a missing one leaves the function open.
 */
object Availability {
    /** The zone that the config's dates and hours are read in. */
    val zone: ZoneId = AppConfigRules.madridZone

    /**
     * True when the entry is in force ([active]) and now lies in its window: from [startDate] at the
     * first hour of [schedule] to [endDate] (or [startDate] when it has none) at the second hour, as
     * the app config's other windows are read.
     */
    fun isUnavailable(active: Boolean, startDate: String?, endDate: String?, schedule: Pair<String?, String?>): Boolean =
        active && AppConfigRules.isWithinWindow(startDate, schedule.first, endDate, schedule.second)
}
