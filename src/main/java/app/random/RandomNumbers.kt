/*
 * Draws distinct random numbers in a range and returns them sorted, as combination cells of one
 * type.
 */
package app.random

import app.combination.NumberCombination
import combination.CombinationType
import kotlin.random.Random

/**
 * A random pick for the Calvoro: count different values from 1 to maxValue, in ascending order,
 * each as a cell of the given type (5 of 1-50 for the numbers, 2 of 1-12 for the suns). count must
 * not exceed maxValue, or there are never enough different values and the call does not return.
 */
fun generateRandomNumbers(count: Int, maxValue: Int, type: CombinationType): ArrayList<NumberCombination> {
    // distinct drops repeats from the endless draw and take stops at count unique values, so
    // picking 2 of 12 may draw more than twice; sorting discards the draw order.
    val numbers =
        generateSequence { Random.nextInt(1, maxValue + 1) }
            .distinct()
            .take(count)
            .toList()
            .sorted()
    val cells = ArrayList<NumberCombination>(numbers.size)
    for (number in numbers) {
        cells.add(NumberCombination(number.toString(), type))
    }
    return cells
}
