package app.consent

import app.onboarding.ScreenCommand
import app.onboarding.ShowFirstLayerSCC

/** The command the consent lambda is given: the onboarding's ScreenCommand under the name the lambda uses. */
typealias ConsentEvent = ScreenCommand

/** The command that shows the first layer and is told when the consents are applied: ShowFirstLayerSCC. */
typealias ConsentResultEvent = ShowFirstLayerSCC
