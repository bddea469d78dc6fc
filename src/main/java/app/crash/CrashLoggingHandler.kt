package app.crash

/** The crash handler that records uncaught exceptions with Chucker before the default handler. */
typealias CrashLoggingHandler = app.onboarding.CrashReporter
