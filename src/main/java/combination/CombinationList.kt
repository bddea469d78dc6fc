package combination

import app.combination.NumberCombination
import kotlinx.collections.immutable.ImmutableList

/**
 * The numbers or suns of one combination, as the multiple-bet state holds them.
 */
typealias CombinationList = ImmutableList<NumberCombination>
