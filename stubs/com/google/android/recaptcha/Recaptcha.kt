// Stand-in for the reCAPTCHA client library's Recaptcha entry point (not served): a client for a site key.
package com.google.android.recaptcha

import java.util.UUID

/** Hands out the client of a site key; the stand-in's client answers every action with a token. */
object Recaptcha {
    suspend fun getClient(siteKey: String, timeout: Long = 10000L): Result<RecaptchaClient> =
        if (siteKey.isEmpty()) Result.failure(IllegalArgumentException("no site key")) else Result.success(RecaptchaClient(siteKey))
}

/** A site key's client: [execute] answers an action with a one-time token naming the action. */
class RecaptchaClient internal constructor(private val siteKey: String) {
    /**
     * Never fails and ignores the timeout, while the library's token comes from reCAPTCHA's
     * service.
     */
    suspend fun execute(recaptchaAction: RecaptchaAction, timeout: Long = 10000L): Result<String> =
        Result.success(recaptchaAction.action + "." + UUID.randomUUID())
}
