// Facade: e9 is the shrinker's name for Moshi's internal package (com.squareup.moshi.internal).
package e9

typealias Util = com.squareup.moshi.internal.Util
