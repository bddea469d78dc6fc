/*
 * Holds the game form's two option lists and the chosen index in each as Compose state. Setting
 * either index recomposes whatever reads it or its label.
 */
package gameform

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/**
 * What the game form's two drop-downs offer and which option of each is chosen: the draws to play
 * ([gameOptions]) and the prize options ([awardOptions]); both start at their first option.
 */
class GameSelectionState(
    val gameOptions: List<String>,
    val awardOptions: List<String>
) {
    var selectedGame by mutableIntStateOf(0)
    var selectedAward by mutableIntStateOf(0)

    /**
     * An index past the list's end, or an empty list, gives null instead of throwing.
     */
    val selectedGameLabel: String? get() = gameOptions.getOrNull(selectedGame)
    val selectedAwardLabel: String? get() = awardOptions.getOrNull(selectedAward)
}
