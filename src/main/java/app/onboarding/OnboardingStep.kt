package app.onboarding

/**
 * The root navigation's activity callbacks (its tab and web view states): the routes cast them to
 * MainActivityInitializer.
 */
typealias OnboardingStep = MainActivityInitializer
