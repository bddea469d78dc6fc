// Facade: zj is the shrinker's name for kotlin.ranges.
package zj

/** IntProgression. */
typealias e_2 = IntProgression

/** IntRange. */
typealias g_2 = IntRange

/** IntRange, built through the progression's constructor (start, end, step); the code passes step 1. */
fun g_2(start: Int, endInclusive: Int, step: Int): IntRange {
    // Steps other than 1 throw here, unlike IntProgression, which accepts any nonzero step.
    require(step == 1) { "IntRange has step 1" }
    return IntRange(start, endInclusive)
}
