/*
 * Groups two nm.b_2 values, numbers and suns, into one comparable data object.
 */
package app.combination

data class Combination(
    val numbers: nm.b_2,
    val suns: nm.b_2,
)
