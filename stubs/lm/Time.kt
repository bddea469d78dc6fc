// Facade: lm is the shrinker's name for kotlin.time.
package lm

/** DurationUnit. */
typealias c_2 = kotlin.time.DurationUnit
