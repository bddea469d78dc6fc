package shared

/** A login's document, password and whether the password comes encrypted: the login request. */
typealias LoginParams = es.valrelor.juegosonce.mobile.features.login.data.LoginRequest
