// Facade: a0.e_2 is the app's login request (LoginRequest: document, password, encrypted) under its shrunk name, as the biometric login builds it.
package a0

typealias e_2 = es.valrelor.juegosonce.mobile.features.login.data.LoginRequest
