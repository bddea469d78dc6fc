// Facade: the renamer's names for material's snackbar data as SnackbarHost's timeout reads it (its
// action label, its duration, the continuation that the internal implementation resumes on
// dismissal), the three durations, and the snackbar result.
package app.sheet

import kotlinx.coroutines.CancellableContinuation

interface TimeoutRequest {
    val action: String?
    val type: TimeoutType
    val continuation: CancellableContinuation<ResultState>
}

/** SnackbarDuration: Short (4 s), Long (10 s), Indefinite. */
enum class TimeoutType { WARNING, CRITICAL, DISMISSED }

typealias ResultState = androidx.compose.material.SnackbarResult

/** Material's modal bottom sheet state (show, hide), as the app's sheets drive it. */
typealias InteractionHost = androidx.compose.material.ModalBottomSheetState
