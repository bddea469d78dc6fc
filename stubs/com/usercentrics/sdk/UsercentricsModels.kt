// Stand-in for the Usercentrics consent SDK's models (the SDK is not served): the fields the app's consent
// glue reads, under the shrunk names it reads them by.
package com.usercentrics.sdk

/** The SDK's start options: one of [settingsId] and [ruleSetId] names the configuration. */
class UsercentricsOptions(val settingsId: String = "", val ruleSetId: String = "")

/** One service's consent: [a] its template id, [b] whether it is granted. */
class UsercentricsServiceConsent(@JvmField val a: String, @JvmField val b: Boolean)

/** What the user answered on the banner. */
class UsercentricsConsentUserResponse(val consents: List<UsercentricsServiceConsent>?)

/** The SDK's state once started: [a] whether consent must be asked, [b] the stored consents. */
class UsercentricsReadyStatus(@JvmField val a: Boolean, @JvmField val b: List<UsercentricsServiceConsent>)
