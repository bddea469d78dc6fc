// Stand-in for the reCAPTCHA client library's RecaptchaAction (not served): the actions the app names.
package com.google.android.recaptcha

/** A protected action; [action] is the tag sent with the token as the expected action. */
class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val SIGNUP = RecaptchaAction("signup")

        @JvmField
        val LOGIN = RecaptchaAction("login")
    }
}
