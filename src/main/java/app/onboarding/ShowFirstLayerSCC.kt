package app.onboarding

/**
 * Screen command carrying a callback for the caller to run once shown.
 */
data class ShowFirstLayerSCC(val showed: () -> Unit) : ScreenCommand()
