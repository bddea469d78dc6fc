package support

import kotlin.random.Random

/**
 * One random value from 1 to maxValue that is not among taken, as text (a new Calvoro number,
 * 1-50, or sun, 1-12, beside the ones already chosen). taken must leave a value free, or the call
 * does not return.
 */
fun nextUniqueRandomString(maxValue: Int, taken: ArrayList<Int>): String =
    generateSequence { Random.nextInt(1, maxValue + 1) }
        .first { it !in taken }
        .toString()
