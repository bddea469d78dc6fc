package es.valrelor.juegosonce.mobile.features.passive.ui

/**
 * A dialog the passive screen shows (PassiveUiState.errorDialog): its title, its message as a resource
 * or as text, and its confirm and dismiss buttons with what they do.
 */
data class AppDialogRequest(
    val titleRes: Int,
    val messageRes: Int? = null,
    val messageText: String? = null,
    val confirmRes: Int? = null,
    val dismissRes: Int? = null,
    val onConfirm: (() -> Unit)? = null,
    val onUrlAction: (() -> Unit)? = null,
)

/** The user's record of past passive plays (palmarés) after a lost booking, as the number it is kept as. */
data class PlaceBetApiResponse(val userPalmares: Int)
