package app.onboarding

/**
 * Screen command for the consent SDK's second layer, the settings where each service is chosen
 * (app.consent3.StateLambda kind 2 shows it whatever the ready status); its answer is applied as the
 * first layer's is.
 */
class ShowSecondLayerSCC : ScreenCommand()
