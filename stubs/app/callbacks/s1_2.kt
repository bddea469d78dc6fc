// Facade: app.callbacks.s1_2 is the shrinker's name for Moshi's JsonReader.Options (s1_2.A is Options.of),
// used by the scanner's generated adapters; it is the same facade as kind 25 of MultiTypeHolder.
package app.callbacks

typealias s1_2 = jsonoptions.MultiTypeHolder
