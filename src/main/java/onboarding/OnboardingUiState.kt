package onboarding

/** The onboarding's end: the user went through every page ([finished]) or skipped them ([skipped]). */
data class OnboardingUiState(
    val finished: Boolean,
    val skipped: Boolean,
)
