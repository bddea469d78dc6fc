package validation

/** Outcome of validating a bet before it continues. */
sealed class ValidationResult

/** The bet passed. */
object ValidationSuccess : ValidationResult()

/** The player is self-excluded. */
object AutoExclusionError : ValidationResult()

/** The player is listed in the RCIAJ register. */
object RciajError : ValidationResult()

/** Where the validated bet is shown: in the bottom sheet or on the screen. */
class ValidationUiState(val inBottomSheet: Boolean)
