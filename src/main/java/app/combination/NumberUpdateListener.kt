/*
 * Builds the edit handler for one combination. The lambda it returns takes a digit position and
 * new text, and replaces that entry with withNumber in numbers when mode is 0 or in suns for any
 * other mode. It then copies the combination and gives onUpdate the list with the combination at
 * index replaced.
 */
package app.combination

import kotlinx.collections.immutable.ImmutableList
import util.updateNumberAt

fun updateNumber(
    list: ImmutableList<Combination>,
    index: Int,
    mode: Int,
    combinationState: Combination,
    onUpdate: (ImmutableList<Combination>) -> Unit
) : (Int, String)->Unit{
    // combinationState and list are captured when the handler is made, so each call starts from
    // those snapshots and not from the result of an earlier call.
    return { digitIndex: Int, newValue: String ->
        when (mode) {

            0 -> { // main numbers

                // Only the entry at digitIndex changes; the others are kept as they are.
                val numbers = combinationState.numbers.updateNumberAt(digitIndex, with(combinationState.numbers[digitIndex]) {
                    withNumber(newValue)
                })
                val newState = combinationState.copy(numbers = numbers)

                onUpdate(
                    list.updateNumberAt(index, newState)
                )
            }

            else -> { // suns

                val suns = combinationState.suns.updateNumberAt(digitIndex, with(combinationState.suns[digitIndex]) {
                    withNumber(newValue)
                })
                val newState = combinationState.copy(suns = suns)

                onUpdate(
                    list.updateNumberAt(index, newState)
                )
            }
        }
    }
}
