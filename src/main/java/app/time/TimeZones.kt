/*
 * Shares one ZoneId for Europe/Madrid so callers don't resolve it themselves.
 */
package app.time

import java.time.ZoneId

object TimeZones {
    val madridZone: ZoneId = ZoneId.of("Europe/Madrid")
}
