// Facade: dg.f_2 is the mail-sent screen's state (app.ui.screens.UiState: loading, error) under the
// shrinker's name, as BinaryActionRunner kind 2 (EmailSentViewModel.onSendEmail inlined) builds and
// reads it (b, the error, is an extension in app.dispatch).
package dg

typealias f_2 = app.ui.screens.UiState
