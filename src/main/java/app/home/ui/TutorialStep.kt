package app.home.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * One step of the home tutorial overlay: its number, texts, where its arrow sits in the overlay and
 * the arrow's padding.
 */
data class TutorialStep(
    val step: Int,
    val title: String,
    val subtitle: String,
    val alignment: Alignment,
    val modifier: Modifier,
)
