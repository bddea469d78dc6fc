package app.repository

/** The second registration step's captcha repository: the providers' register config repository. */
typealias CaptchaRepository = preferences.PreferenceRepository
