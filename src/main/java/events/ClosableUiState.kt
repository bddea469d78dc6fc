package events

/** A screen state that can ask for its screen to be closed; the screen then sends [CloseEvent]. */
interface ClosableUiState {
    /** The user asked to close the screen. */
    val closeRequested: Boolean
}

/** Sent to a screen's event handler once its close was asked for and its dismiss callback ran. */
object CloseEvent
