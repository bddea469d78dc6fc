package app.onboarding.ui

/**
 * The onboarding screen's state in the version CoroutineTask kind 22 was written against: which
 * view the start shows, the player info (onboarding already seen) or the carousel. The built
 * OnboardingViewModel holds UiState (the register navigation flags) instead, and nothing in the
 * tree starts kind 22.
 */
data class OnboardingStartState(
    val isShowingCarousel: Boolean = false,
    val isShowingPlayerInfo: Boolean = false,
)
