/*
 * Holds top and bottom text pairs of any element types.
 */
package lottery.results

data class AwardMessages(val topText: Pair<*, *>, val bottomText: Pair<*, *>)
