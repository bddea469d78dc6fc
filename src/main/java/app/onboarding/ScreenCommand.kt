package app.onboarding

/**
 * A command for the consent layer: the root content hands one to its consent lambda, which shows the
 * first layer for [ShowFirstLayerSCC] and otherwise handles the stored consents.
 */
abstract class ScreenCommand
