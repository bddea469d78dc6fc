package app.dispatch

import es.valrelor.juegosonce.mobile.features.scanner.ui.ScannerViewModel

/** The app's events as the scanner collects them (MultiStateSuspendLambda 26). */
val ScannerViewModel.appEvents: AppEvents get() = AppEvents
