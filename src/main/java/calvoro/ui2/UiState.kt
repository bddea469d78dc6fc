/*
 * Immutable holder of the chosen numbers and suns with their separate counts.
 */
package calvoro.ui2

import combination.CombinationList

data class UiState(
    val numNumbers: Int,
    val numSuns: Int,
    val numbers: CombinationList,
    val suns: CombinationList
)
