package app.onboarding

/** The consent command as ConsentResponseHandler names it: ScreenCommand. */
typealias UserCentricsEvent = ScreenCommand
