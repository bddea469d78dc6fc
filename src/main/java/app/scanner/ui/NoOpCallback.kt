package app.scanner.ui

/** Callback that does nothing. */
val NoOpCallback: () -> Unit = {}
