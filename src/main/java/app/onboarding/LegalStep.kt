package app.onboarding

/** The root navigation's legal state: the legal route casts it to MainActivityActions. */
typealias LegalStep = MainActivityActions
