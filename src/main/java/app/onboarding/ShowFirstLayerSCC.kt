package app.onboarding

/**
 * Screen command carrying a callback for the caller to run once shown.
 * The root content's command carries its permission state's setter, which takes a Boolean.
 */
data class ShowFirstLayerSCC(val showed: (Boolean) -> Unit) : ScreenCommand() {
    /** [showed] as the consent lambda names it: told true once every consent is applied. */
    val onResult: (Boolean) -> Unit
        get() = showed
}
