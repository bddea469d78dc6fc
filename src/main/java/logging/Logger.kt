package logging

/** The app's debug log under the name the shrunk state machines give it (read as Logger.instance). */
typealias Logger = DebugLogger
