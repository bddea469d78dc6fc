package app.hilt

/** The retained component's entry point, as ActivityComponentHolder resolves it. */
typealias RetainedEntryPoint = components.RetainedEntryPoint
