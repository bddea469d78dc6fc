package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import app.passive.tasks.PassiveUiState

/** Semantics blocks the feed's composable lambdas attach. */
object SemanticsBlocks {
    /** Marks the node as a heading. */
    val headingSemantics: SemanticsPropertyReceiver.() -> Unit = { heading() }
}

/** The game whose voucher the passive screen shows. */
internal val PassiveUiState.gameCode: String get() = currentGame

/** The number played on that voucher. */
internal val PassiveUiState.number: String get() = playedNumber
