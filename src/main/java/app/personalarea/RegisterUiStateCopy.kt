package app.personalarea

/**
 * The Kotlin copy of [RegisterUiState] (a Java class): any field not given keeps its value.
 */
fun RegisterUiState.copy(
    isUserLogged: Boolean = this.isUserLogged,
    showLoginSheet: Boolean = this.showLoginSheet,
    closedRegister: Boolean = this.closedRegister,
    navToWebRegister: Boolean = this.navToWebRegister,
    navToNativeRegister: Boolean = this.navToNativeRegister,
): RegisterUiState = RegisterUiState(isUserLogged, showLoginSheet, closedRegister, navToWebRegister, navToNativeRegister)
