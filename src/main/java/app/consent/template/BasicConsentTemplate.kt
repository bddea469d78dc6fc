/*
 * Pairs a consent template's id with its version, and keeps both as strings.
 */
package app.consent.template

data class BasicConsentTemplate(
    val templateId: String,
    val version: String
)
