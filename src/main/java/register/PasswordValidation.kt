/*
 * Exposes the register step-one state under checklist names. Each property reads one stored flag
 * unchanged, so a requirement shows whatever the view model last set.
 */
package register

import app.register.RegisterPersonalUiState

/**
 * The register form's password checklist as the requirement announcements read it: the step one
 * state, whose flags the view model sets on every password change.
 */
typealias PasswordValidation = RegisterPersonalUiState

/** At least the minimum number of characters. */
val RegisterPersonalUiState.hasNumChars: Boolean
    get() = numCharsOk

/**
 * These four read the matching pass flag as it stands; the checking happens wherever those flags
 * are set.
 */
val RegisterPersonalUiState.hasLowercase: Boolean
    get() = passHasLowercase

val RegisterPersonalUiState.hasUppercase: Boolean
    get() = passHasUppercase

val RegisterPersonalUiState.hasDigits: Boolean
    get() = passHasDigits

val RegisterPersonalUiState.hasSymbols: Boolean
    get() = passHasSymbols

/** The password holds none of the user's personal data. */
val RegisterPersonalUiState.withoutPersonalData: Boolean
    get() = noPrivateDataOk
