/*
 * Holds the login screen state in one immutable data class. The first six fields must be given,
 * every Boolean flag after them defaults to false, and every optional value defaults to null, so a
 * new state comes from copy.
 */
package app.login.effects

import app.notice.MustAcceptTerms
import app.notice.MustChangePassword
import app.text.UiText

/**
 * As a data class, equals compares all nineteen fields, including dni and password, so any change
 * in typed text gives an unequal state.
 */
data class UiState(
    val loading: Boolean,
    val error: UiText?,
    val success: Boolean,
    val dni: String,
    val password: String,
    val showBiometric: Boolean,
    val goToErrorLegalTerms: Boolean = false,
    val goToErrorMajorPrize : Boolean = false,
    val goToErrorHighBalance: Boolean = false,
    val goToErrorMajorPrizeAccumulated: Boolean = false,
    val loginClosedByAppConfig: Boolean = false,
    val errorDni: Int? = null,
    val errorPassword: Int? = null,
    val mustChangePassword: MustChangePassword? = null,
    val mustAcceptTerms : MustAcceptTerms? = null,
    val errorInCodeService: Boolean = false,
    val onLoginState: Boolean = false,
    val loginBeforeBiometric: Boolean = false,
    val goToTemporalSuspension: Boolean = false
)
