/*
 * Read-only holder of a consent record; timestamp, opt-out, identifier, disclosure and consent
 * flag may be null, while essential and labels may not.
 */
package app.consent.model2

import app.consent.labels.CookieLabels
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject

class ConsentSettings(
    val timestamp: Long?,
    val optOut: Boolean?,
    val identifier: String?,
    val disclosure: ConsentDisclosureObject?,
    val essential: Boolean,
    val consentGiven: Boolean?,
    val cookieInformationLabels: CookieLabels
)
