package app.registration

/** A finished registration as the registration event reads it: the new user's code and mail. */
data class RegistrationData(val userCode: String, val email: String)
