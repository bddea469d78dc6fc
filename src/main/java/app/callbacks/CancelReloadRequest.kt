package app.callbacks

import es.valrelor.juegosonce.mobile.features.login.data.LoginRequest

/**
 * The request that SessionStateFlow.observeSession runs (the login use case: the login view model
 * starts it with the document, the password and the encrypted flag).
 */
typealias CancelReloadRequest = LoginRequest
